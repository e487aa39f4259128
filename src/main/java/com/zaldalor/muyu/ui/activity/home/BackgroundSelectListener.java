/*
 * Listener for the background grid. It rejects a null item and stores the tapped item as the
 * activity's selectedBackground without sending anything; the server call happens only in
 * saveSelectedBackground.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.BackgroundAdapter;

import com.zaldalor.muyu.ui.dto.fo.BaseBackgroundListDto;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundSelectListener implements BackgroundAdapter.Listener {
    final BackgroundListActivity activity;

    BackgroundSelectListener(BackgroundListActivity ownerActivity) {
        this.activity = ownerActivity;
    }

    @Override
    public void onBackgroundSelected(BaseBackgroundListDto.BackgroundListDto data) {
        Intrinsics.checkNotNullParameter(data, "data");

        this.activity.setSelectedBackground(data);
    }
}
