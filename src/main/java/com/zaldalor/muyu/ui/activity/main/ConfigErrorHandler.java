/*
 * Shows the message of a failed configuration load as a toast; MainActivity.loadMuYuConfig passes
 * this one shared instance as the error callback of its subscription.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import l7.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class ConfigErrorHandler extends Lambda implements Function1 {

    public static final ConfigErrorHandler INSTANCE = new ConfigErrorHandler();

    ConfigErrorHandler() {
        super(1);
    }

    public final void handle(Throwable it) {
        ToastUtil.show(it.getMessage());
    }

    @Override
    public Object invoke(Object p1) {
        handle((Throwable) p1);
        return Unit.INSTANCE;
    }
}
