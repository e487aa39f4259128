/*
 * Connects the adapter's selection callback to the activity: each onSelect call stores the picked
 * sutra through setSutra, which replaces any earlier pick.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.SutrasAdapter;

import com.zaldalor.muyu.ui.dto.fo.SutrasDto;

public final class SutrasSelectionListener implements SutrasAdapter.OnSelectListener {
    final SutrasListActivity activity;

    SutrasSelectionListener(SutrasListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(SutrasDto sutra) {
        this.activity.setSutra(sutra);
    }
}
