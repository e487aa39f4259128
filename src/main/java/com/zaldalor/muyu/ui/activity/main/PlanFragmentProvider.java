package com.zaldalor.muyu.ui.activity.main;

import a9.Lambda;

import k7.PlanFragment;

import z8.Function0;

/**
 * Builds the fragment when the activity's lazy field is first read, so there is one per activity.
 */
final class PlanFragmentProvider extends Lambda<PlanFragment> implements Function0<PlanFragment> {

    public static final PlanFragmentProvider INSTANCE = new PlanFragmentProvider();

    PlanFragmentProvider() {
        super(0);
    }

    @Override
    public final PlanFragment invoke() {
        return new PlanFragment();
    }
}
