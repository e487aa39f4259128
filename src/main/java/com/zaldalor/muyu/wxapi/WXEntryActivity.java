/*
 * An activity without a layout that receives the WeChat SDK's callbacks. It decodes its intent,
 * turns an auth response into a WXLoginEvent on the bus, and closes at once.
 */
package com.zaldalor.muyu.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldalor.muyu.ApplicationProcess;
import com.zaldalor.muyu.event.WXLoginEvent;

import app.bus.BusProvider;

/**
 * WeChat's answer to a login or bind request: the auth code goes out as a WXLoginEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ApplicationProcess.APP_ID, true).handleIntent(getIntent(), this);
        // Finishes in onCreate whatever the outcome, because the bus carries the result on.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            WXLoginEvent event = new WXLoginEvent();
            // A failed or declined authorisation posts an empty code rather than none. The state
            // is echoed back so that a subscriber can match the answer to the request that set it.
            event.wx_code = authResp.errCode == BaseResp.ErrCode.ERR_OK ? authResp.code : "";
            event.state = authResp.state;
            BusProvider.getBus().post(event);
        }
    }
}
