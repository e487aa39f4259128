/*
 * Sends a password change as a map keyed by server field names and shows the reply through
 * showChangePwdResult. One request carries the token, the phone number, and both the old and new
 * passwords.
 */
package com.zaldalor.muyu.present;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.ChangepwdActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter whose view type is ChangepwdActivity. resetPwd takes the phone, the old password and
 * the new one, which the logged-in user's token authorises.
 */
public class ChangePwdPresent extends BasePresent<ChangepwdActivity> {

    public void resetPwd(String mobile, String oldPwd, String pwd) {
        Map<String, String> body = new HashMap<>();
        // The token is read from DataCenter at call time rather than passed in by the caller.
        body.put("token", DataCenter.getInstance().getToken());
        body.put("mobile", mobile);
        body.put("old_pwd", oldPwd);
        body.put("pwd", pwd);

        Api.getMuyuService().changePwd(body)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        // A network or API error gets fixed text instead of a server message.
                        getV().showChangePwdResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Code 0 means the change succeeded; the server's msg is passed in both
                        // cases.
                        getV().showChangePwdResult(model.getCode() == 0, model.getMsg());
                    }
                });
    }
}
