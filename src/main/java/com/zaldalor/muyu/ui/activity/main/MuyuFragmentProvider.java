package com.zaldalor.muyu.ui.activity.main;

import a9.Lambda;

import k7.MuyuFragment;

import z8.Function0;

/**
 * Builds the fragment when the activity's lazy field is first read, so there is one per activity.
 */
final class MuyuFragmentProvider extends Lambda<MuyuFragment> implements Function0<MuyuFragment> {

    public static final MuyuFragmentProvider INSTANCE = new MuyuFragmentProvider();

    MuyuFragmentProvider() {
        super(0);
    }

    @Override
    public final MuyuFragment invoke() {
        return new MuyuFragment();
    }
}
