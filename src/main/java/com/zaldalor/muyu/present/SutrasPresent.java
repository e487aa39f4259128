/*
 * Lists the sutras and sets the chosen one for SutrasSettingActivity, with the token from
 * DataCenter. Both calls map the result, apply the scheduler transformer and are bound to the
 * activity's lifecycle. The list reaches the view on any non-null reply.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.SutrasResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.SutrasSettingActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class SutrasPresent extends BasePresent<SutrasSettingActivity> {

    public static final String TAG = "MainPresent";

    public SutrasPresent() {
        super();
    }

    public void getSutrasList() {
        Api.getMuyuService().getSutrasList(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<SutrasResponse>())
                .compose(new SchedulerTransformer<SutrasResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<SutrasResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getFishConfig onFail");
                    }

                    @Override
                    public void onNext(SutrasResponse response) {
                        Log.i(TAG, "getSutrasList onNext");
                        // No code check is made here: any non-null reply passes its list to
                        // updateView, while a call error is only logged, so the view keeps what it
                        // had.
                        if (response != null) {
                            getV().updateView(response.getSutrasList());
                        }
                    }

                });
    }
    /**
     * Uses the same BaseConfig shape as setSong, with sutrasId as the id. On code 0
     * updateConfigSuccess runs; otherwise the server msg is shown and the screen stays.
     */
    public void setSutrasConfig(int sutrasId) {
        ReqBean.BaseConfig baseConfig = new ReqBean.BaseConfig();
        baseConfig.token = DataCenter.getInstance().getToken();
        baseConfig.id = sutrasId;
        Api.getMuyuService().setSutrasConfig(baseConfig)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // A call error is only logged and the view hears nothing; a toast appears
                        // only for a reply with a non-zero code.
                        Log.i(TAG, "setSutrasConfig onFail");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        Log.i(TAG, "setSutrasConfig onNext");
                        if (response != null && response.getCode() == 0) {
                            getV().updateConfigSuccess();
                        } else {
                            // A null reply adds an empty string after the prefix, so "null" is
                            // never shown.
                            getV().showToast("设置失败：" + (response != null ? response.getMsg() : ""));
                        }
                    }

                });
    }
}
