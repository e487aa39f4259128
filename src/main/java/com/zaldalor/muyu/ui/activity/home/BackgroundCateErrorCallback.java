/*
 * Handles a failed category request by showing the throwable's message as a toast. The
 * Object-typed invoke casts its argument to Throwable and returns Unit, and every caller shares
 * the single INSTANCE.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

final class BackgroundCateErrorCallback extends Lambda implements Function1 {
    public static final BackgroundCateErrorCallback INSTANCE = new BackgroundCateErrorCallback();

    BackgroundCateErrorCallback() {
        super(1);
    }

    public final void invoke(Throwable e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
