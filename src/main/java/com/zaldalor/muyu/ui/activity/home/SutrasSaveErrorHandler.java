/*
 * Single shared failure handler for saving the chosen sutra. It shows the error's message as a
 * toast, and that message may be null, then returns Unit to satisfy Function1.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class SutrasSaveErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final SutrasSaveErrorHandler instance = new SutrasSaveErrorHandler();

    SutrasSaveErrorHandler() {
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
