/*
 * Creates a new MuyuFragment on each call; MainActivity wraps this shared instance in a Lazy, so
 * each activity builds the fragment once.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import k7.MuyuFragment;

import kotlin.jvm.functions.Function0;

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
