/*
 * Fetches the fish config and the logged-in user for MainActivity, and reports that the app was
 * opened, each through one server call with the token held by DataCenter. Every call runs the same
 * chain: the result mapper, then the scheduler transformer, then a binding to the activity's
 * lifecycle, so a reply that comes after the activity ends is not delivered. Failures are only
 * logged, and the view hears of success alone. No state is kept here, so the three calls may be
 * made in any order and each sends its own request.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.LoginUserResponse;
import com.zaldalor.muyu.model.MuyuResponse;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.MainActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class MainPresent extends BasePresent<MainActivity> {

    public static final String TAG = "MainPresent";

    public MainPresent() {
        super();
    }


    /**
     * 获取配置
     */
    public void getFishConfig() {
        // The token is read from DataCenter when the call is made, so the one sent is whatever is
        // stored at that moment.
        Api.getMuyuService().getFishConfig(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<MuyuResponse>())
                .compose(new SchedulerTransformer<MuyuResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<MuyuResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getFishConfig onFail");
                    }

                    @Override
                    public void onNext(MuyuResponse response) {
                        Log.i(TAG, "getFishConfig onNext");
                        // Only a non-null reply reaches the view; the code field is not checked
                        // here, and the config inside the reply is passed on as returned.
                        if (response != null) {
                            getV().updateConfig(response.getFishConfig());
                        }
                    }

                });
    }

    public void getLoginUserInfo() {
        Api.getMuyuService().getUserInfo(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<LoginUserResponse>())
                .compose(new SchedulerTransformer<LoginUserResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<LoginUserResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getLoginUserInfo onFail");
                    }

                    @Override
                    public void onNext(LoginUserResponse response) {
                        Log.i(TAG, "getLoginUserInfo onNext");
                        if (response != null) {
                            getV().updateUserInfo(response.getLoginUser());
                        }
                    }

                });
    }

    public void reportOpenApp() {
        ReqBean.Token token = new ReqBean.Token();
        token.token = DataCenter.getInstance().getToken();
        // The token goes in a request body here, while the two fetches above pass it as a plain
        // argument.
        Api.getMuyuService().reportOpenApp(token)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "reportOpenApp onFail");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        // The reply carries nothing the view uses, so success is only logged.
                        Log.i(TAG, "reportOpenApp onNext");

                    }

                });
    }
}
