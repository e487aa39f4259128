/*
 * Success callback for a "BackGround" balance payment: it ignores the response body and posts a
 * PayResult built with true as its first argument to PayResultBus. OrderPlayActivity's subscriber
 * then posts the order type to OrderPaidBus and closes the screen.
 */
package com.zaldalor.muyu.ui.activity.order;

import kotlin.jvm.internal.Lambda;

import com.zaldalor.muyu.ui.dto.BaseResDto;

import kotlin.Unit;

import p7.PayResult;

import v6.PayResultBus;

import kotlin.jvm.functions.Function1;

final class BackGroundBalanceSuccessHandler extends Lambda implements Function1<BaseResDto<Object>, Unit> {
    public static final BackGroundBalanceSuccessHandler INSTANCE = new BackGroundBalanceSuccessHandler();

    BackGroundBalanceSuccessHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(BaseResDto<Object> baseResDto) {
        // A balance payment has no external payment app step, so this post is what ends the flow.
        PayResultBus.Companion.getInstance().post(new PayResult(true, "Credit", "0", ""));
        return Unit.INSTANCE;
    }
}
