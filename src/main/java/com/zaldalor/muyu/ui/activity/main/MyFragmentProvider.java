/*
 * Creates a new MyFragment on each call; MainActivity wraps this shared instance in a Lazy, so
 * each activity builds it once.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import k7.MyFragment;

import kotlin.jvm.functions.Function0;

final class MyFragmentProvider extends Lambda<MyFragment> implements Function0<MyFragment> {

    public static final MyFragmentProvider INSTANCE = new MyFragmentProvider();

    MyFragmentProvider() {
        super(0);
    }

    @Override
    public final MyFragment invoke() {
        return new MyFragment();
    }
}
