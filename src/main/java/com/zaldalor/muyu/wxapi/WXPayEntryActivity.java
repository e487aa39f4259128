/*
 * Turns WeChat pay responses into PayEvents on the bus. Like the login entry, it has no layout,
 * dispatches its intent in onCreate and finishes straight away.
 */
package com.zaldalor.muyu.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldalor.muyu.ApplicationProcess;
import com.zaldalor.muyu.event.PayEvent;

import app.bus.BusProvider;

/**
 * WeChat's answer to a payment: the result goes out as a PayEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ApplicationProcess.APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayEvent event = new PayEvent();
            // The SDK error code is passed on raw, with ERR_OK (0) for success, and errStr becomes
            // the message, so subscribers decide how to report the result.
            event.errCode = resp.errCode;
            event.msg = resp.errStr;
            BusProvider.getBus().post(event);
        }
    }
}
