/*
 * Logs in either by phone and password or by a WeChat code. Each outcome goes to
 * LoginActivity.showLoginResult; its second argument is the token on success and a message
 * otherwise. login1 makes no request: it sleeps three seconds on a new thread and then always
 * reports failure on the UI thread.
 */
package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.TokenResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.LoginActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class LoginPresent extends BasePresent<LoginActivity> {

    public void login(String tel, String pwd) {
        ReqBean.LoginReqBean loginBean = new ReqBean.LoginReqBean();
        loginBean.mobile = tel;
        loginBean.pwd = pwd;
        loginBean.app_channel_id = "1";

        // Channel "1" is fixed for every phone login.
        Api.getMuyuService().login(loginBean)
                .compose(new ApiResultMapper<TokenResponse>())
                .compose(new SchedulerTransformer<TokenResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<TokenResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        getV().showLoginResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(TokenResponse model) {
                        // On code 0 the token from getData() goes in the message slot, so the view
                        // must read that string as a token when the flag is true.
                        if (model.getCode() == 0) {
                            getV().showLoginResult(true, model.getData().getToken());
                        } else {
                            getV().showLoginResult(false, model.getMsg());
                        }
                    }
                });
    }

    public void login1(String tel, String pwd) {
        //mock
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The three-second wait runs off the UI thread, so the screen stays
                    // responsive. If the thread is interrupted, the trace is only printed and the
                    // failure report still follows.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // getV() is an activity, so runOnUiThread hands the callback back to the main
                // thread, where Android views must be touched.
                getV().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getV().showLoginResult(false,"异常,请稍后重试");
                    }
                });
            }
        }).start();
    }

    public void loginWx(final String code) {

        ReqBean.LoginWxReqBean reqBean = new ReqBean.LoginWxReqBean();
        reqBean.code = code;
        reqBean.app_channel_id = "1";
        // The shop name "android" and channel "1" are fixed for every WeChat login.
        reqBean.app_shop_name = "android";

        Api.getMuyuService().loginWx(reqBean)
                .compose(new ApiResultMapper<TokenResponse>())
                .compose(new SchedulerTransformer<TokenResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<TokenResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        getV().showLoginResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(TokenResponse model) {
                        // The split is the same as in login: on success the token goes in the
                        // message slot, otherwise the server's msg does.
                        if (model.getCode() == 0) {
                            getV().showLoginResult(true, model.getData().getToken());
                        } else {
                            getV().showLoginResult(false, model.getMsg());
                        }
                    }
                });
    }
}
