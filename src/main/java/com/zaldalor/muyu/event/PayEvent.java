/*
 * Bus event carrying a payment result code and message; always tagged 0.
 */
package com.zaldalor.muyu.event;

import app.bus.BusEvent;

public class PayEvent extends BusEvent {

    @Override
    public int getTag() {
        return 0;
    }

    /**
     * 支付结果
     */
    public int errCode;
    public String msg;
}
