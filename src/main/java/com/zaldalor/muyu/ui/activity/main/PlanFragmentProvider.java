/*
 * Creates a new PlanFragment on each call; MainActivity wraps this shared instance in a Lazy, so
 * each activity builds the fragment once.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import k7.PlanFragment;

import kotlin.jvm.functions.Function0;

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
