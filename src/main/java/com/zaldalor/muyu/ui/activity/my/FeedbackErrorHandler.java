/*
 * Error callback for the feedback submission: it shows the failure's message as a toast. It keeps
 * no state, so a single instance is shared.
 */
package com.zaldalor.muyu.ui.activity.my;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class FeedbackErrorHandler
        extends Lambda implements Function1 {
    public static final FeedbackErrorHandler instance = new FeedbackErrorHandler();

    FeedbackErrorHandler() {
        super(1);
    }

    public final void logError(Throwable error) {
        ToastUtil.show(error.getMessage());
    }

    @Override
    public Object invoke(Object obj) {
        logError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
