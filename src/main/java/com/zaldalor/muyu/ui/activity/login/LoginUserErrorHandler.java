/*
 * Failure handler for login by user id. Unlike the other handlers here, it replaces a null error
 * message with an empty string before showing the toast, so ToastUtil never receives null from it.
 */
package com.zaldalor.muyu.ui.activity.login;

import ext.ListUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.ToastUtil;

final class LoginUserErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final LoginUserErrorHandler instance = new LoginUserErrorHandler();

    LoginUserErrorHandler() {
        super(1);
    }

    public final void showErrorMessage(Throwable e) {
        ToastUtil.show(ListUtils.orDefault(e.getMessage(), ""));
    }

    @Override
    public Unit invoke(Throwable e) {
        showErrorMessage(e);
        return Unit.INSTANCE;
    }
}
