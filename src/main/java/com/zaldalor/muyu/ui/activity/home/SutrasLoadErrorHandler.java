/*
 * Shared, stateless failure handler for the sutra list request. It shows the throwable's message
 * as a toast and returns Unit, so it can be used as a Kotlin Function1.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class SutrasLoadErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final SutrasLoadErrorHandler instance = new SutrasLoadErrorHandler();

    SutrasLoadErrorHandler() {
        super(1);
    }

    public final void showError(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public Unit invoke(Throwable e) {
        showError(e);
        return Unit.INSTANCE;
    }
}
