/*
 * Drives the sign-up screen: it asks the server to send an SMS code, then registers the phone
 * number with the password and that code. Both calls build a request bean, map the result, apply
 * the scheduler transformer and bind to the activity's lifecycle, and a server code of 0 is read
 * as success. The view gets a boolean for the SMS step, and a boolean with a message for
 * registration.
 */
package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.RegisterActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class RegisterPresent extends BasePresent<RegisterActivity> {

    /**
     * Asks for an SMS code of type "reg" for phoneNo, with the captcha. The channel id
     * is fixed at "1", the same as in register.
     */
    public void getSmsCode(String phoneNo, String captcha) {
        ReqBean.SmsCodeReqBean reqBean = new ReqBean.SmsCodeReqBean();
        reqBean.type = "reg";
        reqBean.mobile = phoneNo;
        reqBean.app_channel_id = "1";
        reqBean.captcha = captcha;
        Api.getMuyuService().getSmsCode(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // A call error is reported as false, the same as a rejected request, so
                        // the view cannot tell the two apart.
                        getV().getCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        getV().getCodeResult(response.getCode() == 0);

                    }

                });
    }

    /**
     * The channel id "1" and shop name "Android" are fixed here; smsCode is the code from the
     * earlier getSmsCode step, sent as the request's code field.
     */
    public void register(String phoneNo, String pwd, String smsCode) {

        ReqBean.RegisterReqBean reqBean = new ReqBean.RegisterReqBean();
        reqBean.mobile = phoneNo;
        reqBean.pwd = pwd;
        reqBean.app_channel_id = "1";
        reqBean.app_shop_name = "Android";
        reqBean.code = smsCode;
        Api.getMuyuService().registerUser(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // An error carries no server message, so a fixed text is shown in its
                        // place.
                        getV().showRegisterResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        // Both outcomes show the server msg: on success the view gets true with
                        // it, on any other code false with it.
                        getV().showRegisterResult(response.getCode() == 0, response.getMsg());

                    }

                });
    }

    public void checkSmsCode(String phoneNo, String smsCode) {
        ReqBean.SmsCodeCheckReqBean smsCodeCheckReqBean = new ReqBean.SmsCodeCheckReqBean();
        smsCodeCheckReqBean.type = "N";
        smsCodeCheckReqBean.phone = phoneNo;
        smsCodeCheckReqBean.sms_code = smsCode;
    }
}
