/*
 * Shared error callback that takes the failure handed to a request's error path, casts it to
 * Throwable and shows its message in a toast. It returns Unit because Function1 must return a
 * value.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class ErrorToastHandler extends Lambda implements Function1 {

    /**
     * 单例
     */
    public static final ErrorToastHandler INSTANCE = new ErrorToastHandler();

    ErrorToastHandler() {
        super(1);
    }

    /**
     * 异常提示
     */
    public final void showError(Throwable error) {
        ToastUtil.show(error.getMessage());
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument makes this cast throw ClassCastException.
        showError((Throwable) o);
        return Unit.INSTANCE;
    }
}
