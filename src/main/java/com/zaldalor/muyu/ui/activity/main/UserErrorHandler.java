/*
 * Shows the message of a failed user-info request as a toast; MainActivity.loadUserInfo passes
 * this shared instance as the error callback of its subscription.
 */
package com.zaldalor.muyu.ui.activity.main;

import kotlin.jvm.internal.Lambda;

import l7.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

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
