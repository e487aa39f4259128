/*
 * Runs the two steps of password recovery for FindpwdActivity. getSmsCode asks for a "reset_pwd"
 * code for the number, and resetPwd sends a code along with the new password. Neither step uses a
 * token, and both hard-code channel id "1". The code result reaches the view as a flag alone; the
 * reset result arrives as a flag and a message.
 */
package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.FindpwdActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class ForgetPwdPresent extends BasePresent<FindpwdActivity> {
    public void getSmsCode(String tel, String captcha) {
        ReqBean.SmsCodeReqBean reqBean = new ReqBean.SmsCodeReqBean();
        reqBean.type = "reset_pwd";
        reqBean.mobile = tel;
        reqBean.app_channel_id = "1";
        // The captcha is passed through here, while BindPhonePresent's getSmsCode leaves it unset.
        reqBean.captcha = captcha;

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
                        // Only the success flag goes back; the server's msg is dropped.
                        getV().getCodeResult(model.getCode() == 0);
                    }
                });
    }

    public void resetPwd(String tel, String pwd, String code) {
        // The bean carries the phone, the new password and the SMS code, with no token or old
        // password, unlike ChangePwdPresent.
        ReqBean.ChangePwdReqBean reqBean = new ReqBean.ChangePwdReqBean();
        reqBean.mobile = tel;
        reqBean.pwd = pwd;
        reqBean.app_channel_id = "1";
        reqBean.code = code;

        Api.getMuyuService().resetPwd(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        getV().showFindpwdResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Code 0 means the password was reset, and the server's msg is shown in
                        // both cases.
                        getV().showFindpwdResult(model.getCode() == 0, model.getMsg());
                    }
                });
    }
}
