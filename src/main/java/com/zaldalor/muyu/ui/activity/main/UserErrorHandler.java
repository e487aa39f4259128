package com.zaldalor.muyu.ui.activity.main;

import a9.Lambda;

import l7.ToastUtil;

import o8.Unit;

import z8.Function1;

/**
 * Shows a user info failure as a toast and leaves local data unchanged.
 */
final class UserErrorHandler extends Lambda implements Function1 {

    public static final UserErrorHandler INSTANCE = new UserErrorHandler();

    UserErrorHandler() {
        super(1);
    }

    public final void handle(Throwable it) {
        ToastUtil.show(it.getMessage());
    }

    @Override
    public Object invoke(Object p1) {
        handle((Throwable) p1);
        return Unit.INSTANCE;
    }
}
