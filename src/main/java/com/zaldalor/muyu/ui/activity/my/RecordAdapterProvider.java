/*
 * Factory for the lazy adapter of ConsumptionRecordActivity. Its single shared instance holds no
 * state, and each invoke returns a new ConsumptionRecordAdapter, so every activity gets its own
 * adapter.
 */
package com.zaldalor.muyu.ui.activity.my;

import adapter.ConsumptionRecordAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecordAdapterProvider
        extends Lambda<ConsumptionRecordAdapter> implements Function0<ConsumptionRecordAdapter> {
    public static final RecordAdapterProvider instance = new RecordAdapterProvider();

    RecordAdapterProvider() {
        super(0);
    }

    @Override
    public final ConsumptionRecordAdapter invoke() {
        return new ConsumptionRecordAdapter();
    }
}
