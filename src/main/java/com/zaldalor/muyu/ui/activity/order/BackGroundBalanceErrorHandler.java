/*
 * Shows the error message of a failed balance payment request for a "BackGround" order as a toast,
 * and is used as one shared stateless error callback in OrderPlayActivity.startPay.
 */
package com.zaldalor.muyu.ui.activity.order;

import kotlin.jvm.internal.Lambda;

import l7.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class BackGroundBalanceErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final BackGroundBalanceErrorHandler INSTANCE = new BackGroundBalanceErrorHandler();

    BackGroundBalanceErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        // getMessage() may return null, and that value is passed to ToastUtil unchanged.
        ToastUtil.show(th.getMessage());
        return Unit.INSTANCE;
    }
}
