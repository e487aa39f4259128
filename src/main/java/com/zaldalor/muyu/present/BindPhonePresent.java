/*
 * Sends phone binding and SMS code requests and maps each reply to a single view callback:
 * showBindResult for the bind and getCodeResult for the code. Both requests hard-code channel id
 * "1", and neither sends a stored token.
 */
package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.BindPhoneActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter whose view type is BindPhoneActivity: binds a phone number with a password, proven by
 * an SMS code of type "bind", to the WeChat account of wxOpenId.
 */
public class BindPhonePresent extends BasePresent<BindPhoneActivity> {
    /**
     * The map keys are the server's field names. All six arguments pass through unchanged, and the
     * channel id is added to them.
     */
    public void bindPhone(String wxOpenId, String nickname, String headimgurl, String phone, String pwd, String code) {
        Map<String, String> body = new HashMap<>();
        body.put("wx_open_id", wxOpenId);
        body.put("nickname", nickname);
        body.put("headimgurl", headimgurl);
        body.put("mobile", phone);
        body.put("pwd", pwd);
        body.put("code", code);
        body.put("app_channel_id", "1");

        Api.getMuyuService().bindPhone(body)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        // A failed request shows fixed text instead of a server message.
                        getV().showBindResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Code 0 means bound; the server's msg goes to the view in both cases.
                        getV().showBindResult(model.getCode() == 0, model.getMsg());
                    }
                });
    }

    public void setPwd(String pwd, String rePwd, String openId) {

    }

    public void getSmsCode(String phone) {
        ReqBean.SmsCodeReqBean reqBean = new ReqBean.SmsCodeReqBean();
        // Type "bind" is the SMS code type for binding; ForgetPwdPresent sends "reset_pwd" to the
        // same getSmsCode call.
        reqBean.type = "bind";
        reqBean.mobile = phone;
        reqBean.app_channel_id = "1";

        Api.getMuyuService().getSmsCode(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        getV().getCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Only the success flag reaches the view, and the server's msg is dropped.
                        getV().getCodeResult(model.getCode() == 0);
                    }
                });
    }

}
