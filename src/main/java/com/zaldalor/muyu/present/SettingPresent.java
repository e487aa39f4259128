/*
 * Loads and saves the fish configuration for SettingActivity. A load stores the config in
 * DataCenter before calling showFishConfig, which takes no argument, so the config has to be there
 * first. A failed or empty load shows a toast and closes the screen. A save sends the given config
 * and on success calls updateFishConfig, while on failure it only shows a toast. The load is bound
 * to the activity's lifecycle, while the save is not.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.MuyuResponse;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.SettingActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class SettingPresent extends BasePresent<SettingActivity> {
    public static final String TAG = "SettingPresent";

    /**
     * Loads the config when none has arrived yet; without it the screen has nothing to set.
     */
    public void getFishConfig() {
        Api.getMuyuService().getFishConfig(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<MuyuResponse>())
                .compose(new SchedulerTransformer<MuyuResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<MuyuResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getFishConfig onFail");
                        // The error path and a bad reply end the same way: a toast, then finish.
                        getV().showToast("获取失败");
                        getV().finish();
                    }

                    @Override
                    public void onNext(MuyuResponse response) {
                        Log.i(TAG, "getFishConfig onNext");
                        // All three checks must pass: a reply, code 0 and a non-null config; for
                        // example, code 0 with no config still shows the toast and closes the
                        // screen.
                        if (response != null && response.getCode() == 0 && response.getFishConfig() != null) {
                            // This must come before showFishConfig, which reads nothing from its
                            // arguments.
                            DataCenter.getInstance().setFishConfig(response.getFishConfig());
                            getV().showFishConfig();
                        } else {
                            getV().showToast("获取失败");
                            getV().finish();
                        }
                    }

                });
    }

    public void saveFishConfig(ReqBean.FishConfig config) {
        // Not bound to the screen's lifecycle: leaving by back saves and closes at once, and the
        // save must not be cancelled when the screen pauses.
        SettingActivity view = getV();
        // config is sent exactly as the caller built it; no token is added here, unlike the other
        // calls in these presenters.
        Api.getMuyuService().setFishConfig(config)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "saveFishConfig onFail");
                        view.showToast("设置出错");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        Log.i(TAG, "saveFishConfig onNext");
                        if (response != null&&response.getCode() ==0) {
                            view.updateFishConfig();
                        } else {
                            view.showToast("设置出错:" + response.getMsg());
                        }
                    }

                });
    }

}
