/*
 * Shows the error message of a failed alipay payment request for a "MuYu" order as a toast, and is
 * used as one shared stateless error callback in OrderPlayActivity.startPay.
 */
package com.zaldalor.muyu.ui.activity.order;

import kotlin.jvm.internal.Lambda;

import l7.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class MuYuAlipayErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final MuYuAlipayErrorHandler INSTANCE = new MuYuAlipayErrorHandler();

    MuYuAlipayErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        // getMessage() may return null, and that value is passed to ToastUtil unchanged.
        ToastUtil.show(th.getMessage());
        return Unit.INSTANCE;
    }
}
