/*
 * Lists the songs for SongSetActivity and sets the chosen one by id, using the token from
 * DataCenter. Both calls map the result, apply the scheduler transformer and are bound to the
 * activity's lifecycle. A list with code 0 goes to updateView and any other reply shows a toast; a
 * successful set shows a toast and closes the screen.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.SongResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.SongSetActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class SongPresent extends BasePresent<SongSetActivity> {

    public static final String TAG = "MainPresent";

    public SongPresent() {
        super();
    }


    public void getSongList() {
        Api.getMuyuService().getSongList(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<SongResponse>())
                .compose(new SchedulerTransformer<SongResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<SongResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // A call error is only logged, so the screen stays silent; the toast below
                        // appears only for a reply with a non-zero code.
                        Log.i(TAG, "getSongList onFail");
                    }

                    @Override
                    public void onNext(SongResponse response) {
                        Log.i(TAG, "getSongList onNext");
                        if (response != null&&response.getCode() ==0) {
                            getV().updateView(response.getData());
                        }else {
                            getV().showToast("获取失败");
                        }
                    }

                });
    }


    public void setSong(int id) {
        // The request uses the shared BaseConfig shape: the token plus the chosen song id.
        ReqBean.BaseConfig songConfig = new ReqBean.BaseConfig();
        songConfig.token = DataCenter.getInstance().getToken();
        songConfig.id = id;
        Api.getMuyuService().setSong(songConfig)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "setSong onFail");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        Log.i(TAG, "setSong onNext");
                        if (response != null&&response.getCode() ==0) {
                            getV().showToast("设置成功");
                            // Closing after success returns the user from the picker; on failure
                            // the screen stays, so another song can be tried.
                            getV().finish();
                        } else {
                            getV().showToast("设置失败：" + response.getMsg());
                        }
                    }

                });
    }

}
