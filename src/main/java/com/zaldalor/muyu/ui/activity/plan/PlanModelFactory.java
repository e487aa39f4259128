/*
 * Zero-argument factory passed to lazy, so each AddPlanActivity builds its own new PlanModel on
 * first use.
 */
package com.zaldalor.muyu.ui.activity.plan;

import kotlin.jvm.internal.Lambda;

import plan.PlanModel;

import kotlin.jvm.functions.Function0;

final class PlanModelFactory extends Lambda<PlanModel> implements Function0<PlanModel> {
    public static final PlanModelFactory instance = new PlanModelFactory();

    PlanModelFactory() {
        super(0);
    }

    @Override
    public final PlanModel invoke() {
        return new PlanModel();
    }
}
