/*
 * Creates a new FobiFragment on each call; MainActivity wraps this shared instance in a Lazy, so
 * each activity builds the fragment once.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import k7.FobiFragment;

import kotlin.jvm.functions.Function0;

final class FobiFragmentProvider extends Lambda<FobiFragment> implements Function0<FobiFragment> {

    public static final FobiFragmentProvider INSTANCE = new FobiFragmentProvider();

    FobiFragmentProvider() {
        super(0);
    }

    @Override
    public final FobiFragment invoke() {
        return new FobiFragment();
    }
}
