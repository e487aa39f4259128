/*
 * Serves MineFragment with two requests authorised by the stored token. getLoginUserInfo passes
 * the returned user to updateUserInfo. delUser reports its result in a toast and calls logout only
 * on success.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.LoginUserResponse;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.fragment.MineFragment;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class BindWxPresent extends BasePresent<MineFragment> {
    public static final String TAG = "BindWxPresent";
    public void bindWx(String wxCode, String phone, String token) {
        ReqBean.BindWxReqBean reqBean = new ReqBean.BindWxReqBean();
        reqBean.wx_code = wxCode;
        reqBean.phone = phone;
    }

    public void getLoginUserInfo() {
        Api.getMuyuService().getUserInfo(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<LoginUserResponse>())
                .compose(new SchedulerTransformer<LoginUserResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<LoginUserResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getLoginUserInfo onFail");
                    }

                    @Override
                    public void onNext(LoginUserResponse model) {
                        // The code field is not checked, so any non-null reply is passed on.
                        if (model != null) {
                            getV().updateUserInfo(model.getLoginUser());
                        }
                    }
                });
    }

    public void preLoginWx(final String code, final String extra) {

        ReqBean.LoginWxReqBean reqBean = new ReqBean.LoginWxReqBean();
        reqBean.code = code;
        reqBean.app_channel_id = "1";
        reqBean.app_shop_name = "android";
    }

    public void delUser() {
        // Deletes the account behind the stored token. DelUserPresent calls the same endpoint with
        // a token taken from a user object.
        Api.getMuyuService().delUser(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getLoginUserInfo onFail");
                        getV().showToast("注销失败");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // logout runs only on code 0, after the success toast. A null model or
                        // non-zero code shows the failure text with the server's msg when there is
                        // one.
                        if (model != null && model.getCode() == 0) {
                            getV().showToast("注销成功");
                            getV().logout();
                        } else {
                            getV().showToast("注销失败:" + (model!=null? model.getMsg() : ""));
                        }
                    }
                });
    }
}
