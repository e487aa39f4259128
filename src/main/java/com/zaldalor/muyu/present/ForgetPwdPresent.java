package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.FindpwdActivity;

import e.j.a.a.k.i_2;
import app.net.http.a_2;
import app.net.http.d_2;
import app.net.http.g_2;
import app.net.http.h_2;

public class ForgetPwdPresent extends i_2<FindpwdActivity> {
    /**
     * Requests an SMS code of type "reset_pwd" on channel "1". The captcha is passed exactly as
     * given.
     */
    public void getSmsCode(String tel, String captcha) {
        ReqBean.SmsCodeReqBean reqBean = new ReqBean.SmsCodeReqBean();
        reqBean.type = "reset_pwd";
        reqBean.mobile = tel;
        reqBean.app_channel_id = "1";
        reqBean.captcha = captcha;

        Api.getMuyuService().getSmsCode(reqBean)
                .c(new h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<BaseModel>() {
                    @Override
                    public void a(d_2 error) {
                        // Only a boolean reaches the view, so the server message is never shown
                        // for this call.
                        getV().getCodeResult(false);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().getCodeResult(model.getCode() == 0);
                    }
                });
    }

    /**
     * Sends the mobile, the new password and the code on channel "1". The view gets success as
     * code 0 plus the server message.
     */
    public void resetPwd(String tel, String pwd, String code) {
        ReqBean.ChangePwdReqBean reqBean = new ReqBean.ChangePwdReqBean();
        reqBean.mobile = tel;
        reqBean.pwd = pwd;
        reqBean.app_channel_id = "1";
        reqBean.code = code;

        Api.getMuyuService().resetPwd(reqBean)
                .c(new h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<BaseModel>() {
                    @Override
                    public void a(d_2 error) {
                        // A network failure gets fixed text instead of a server message.
                        getV().showFindpwdResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().showFindpwdResult(model.getCode() == 0, model.getMsg());
                    }
                });
    }
}
