/*
 * Error callback that discards the throwable; MainActivity uses it for the merit upload, so a
 * failed upload shows nothing and leaves lastNum unchanged.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class IgnoreErrorHandler extends Lambda implements Function1 {

    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    public final void handle(Throwable it) {
    }

    @Override
    public Object invoke(Object p1) {
        handle((Throwable) p1);
        return Unit.INSTANCE;
    }
}
