/*
 * Failure handler for the SMS code request. It shows the throwable's message as a toast and
 * returns Unit; no countdown starts on this path, because only RegisterCaptchaCallback calls
 * runCountdown.
 */
package com.zaldalor.muyu.ui.activity.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class RegisterCaptchaErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final RegisterCaptchaErrorHandler instance = new RegisterCaptchaErrorHandler();

    RegisterCaptchaErrorHandler() {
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
