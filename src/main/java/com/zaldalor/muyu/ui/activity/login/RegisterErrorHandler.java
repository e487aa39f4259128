/*
 * Shared failure handler for the registration request. It shows the error's message as a toast and
 * does not finish the activity, so the user can correct the fields and submit again.
 */
package com.zaldalor.muyu.ui.activity.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class RegisterErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final RegisterErrorHandler instance = new RegisterErrorHandler();

    RegisterErrorHandler() {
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
