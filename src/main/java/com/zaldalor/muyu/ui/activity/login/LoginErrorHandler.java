/*
 * Shared failure handler for password login. It shows the throwable's message as a toast, passing
 * it on even when it is null, and returns Unit so it fits Function1.
 */
package com.zaldalor.muyu.ui.activity.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class LoginErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final LoginErrorHandler instance = new LoginErrorHandler();

    LoginErrorHandler() {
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
