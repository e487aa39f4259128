/*
 * Holds one lazily created WeChat API handle and builds share requests on it. Each request is a
 * page URL wrapped in a media message with a title, description and thumbnail, sent either to the
 * timeline or to a chat.
 */
package com.zaldalor.muyu.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldalor.muyu.ApplicationProcess;

/**
 * Shares a web page to WeChat: to the moments timeline or to a chat.
 */
public class WXShareManager {
    public static WXShareManager instance;
    public IWXAPI api;

    private WXShareManager(Context context) {
        // The application context keeps the singleton from holding on to whichever activity asked
        // first.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), ApplicationProcess.APP_ID, true);
    }

    public static WXShareManager getInstance(Context context) {
        if (instance == null) {
            // Created on the first call only; contexts passed to later calls are not used.
            instance = new WXShareManager(context);
        }
        return instance;
    }

    public void shareUrlToWX(boolean toTimeline, String url, Bitmap thumb, String title, String desc) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-stamped tag that is unique per millisecond, so an answer can be tied to this
        // request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
