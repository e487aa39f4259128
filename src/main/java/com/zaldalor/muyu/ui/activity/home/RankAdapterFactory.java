/*
 * Factory passed to LazyKt.lazy in MeritRankActivity. The singleton is shared, but each invoke
 * builds a new RankAdapter, so every activity's Lazy holds its own adapter.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.jvm.internal.Lambda;

import rankadapter.RankAdapter;

import kotlin.jvm.functions.Function0;

final class RankAdapterFactory extends Lambda<RankAdapter> implements Function0<RankAdapter> {
    /**
     * 单例
     */
    public static final RankAdapterFactory INSTANCE = new RankAdapterFactory();

    RankAdapterFactory() {
        super(0);
    }

    @Override
    public final RankAdapter invoke() {
        return new RankAdapter();
    }
}
