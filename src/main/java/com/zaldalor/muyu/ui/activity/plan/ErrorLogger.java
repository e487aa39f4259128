/*
 * Shared single-argument function that shows a failure's message as a toast; it serves as the
 * error handler when saving a plan.
 */
package com.zaldalor.muyu.ui.activity.plan;

import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger instance = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        ToastUtil.show(throwable.getMessage());
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Throwable; any other type fails this cast.
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }
}
