/*
 * Shows the error message of a failed alipay payment request for a "Wallpaper" order as a toast,
 * and is used as one shared stateless error callback in OrderPlayActivity.startPay.
 */
package com.zaldalor.muyu.ui.activity.order;

import kotlin.jvm.internal.Lambda;

import l7.ToastUtil;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class WallpaperAlipayErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public static final WallpaperAlipayErrorHandler INSTANCE = new WallpaperAlipayErrorHandler();

    WallpaperAlipayErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        // getMessage() may return null, and that value is passed to ToastUtil unchanged.
        ToastUtil.show(th.getMessage());
        return Unit.INSTANCE;
    }
}
