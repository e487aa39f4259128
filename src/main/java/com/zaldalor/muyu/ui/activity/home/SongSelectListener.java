/*
 * Listener for the song grid. It rejects a null item and stores the tapped song as the activity's
 * groundBgm; saving happens only in saveSelectedSong.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.SongsAdapter;

import com.zaldalor.muyu.ui.dto.fo.BuddhistSongsDto;

import kotlin.jvm.internal.Intrinsics;

public final class SongSelectListener implements SongsAdapter.Listener {
    final BuddhistSongsListActivity activity;

    @Override
    public void onSongSelected(BuddhistSongsDto data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.activity.setSelectedSong(data);
    }

    SongSelectListener(BuddhistSongsListActivity ownerActivity) {
        this.activity = ownerActivity;
    }
}
