package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.MuyuResponse;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.fragment.MainFragment;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

/**
 * Presenter for MainFragment. It only logs the outcome of a tap sync, so the view never learns
 * whether the sync worked. A sync is not bound to the tab's lifecycle: the one sent on leaving
 * must not be cancelled when the tab stops.
 */
public class MainFragmentPresent extends BasePresent<MainFragment> {

    public static final String TAG = "MainPresent";
    /**
     * Sends second as the request's second field and tapNum as num, with the current token. Each
     * call sends its own request, and repeats are not merged.
     */
    public void syncTapNum(int second,int tapNum) {
        ReqBean.TapNumReq req = new ReqBean.TapNumReq();
        req.token = DataCenter.getInstance().getToken();
        req.second = second;
        req.num = tapNum;
        Api.getMuyuService().syncTapNum(req)
                .compose(new ApiResultMapper<MuyuResponse>())
                .compose(new SchedulerTransformer<MuyuResponse>())
                .subscribe(new CallbackSubscriber<MuyuResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "syncTapNum onFail");
                    }

                    @Override
                    public void onNext(MuyuResponse response) {
                        Log.i(TAG, "syncTapNum onNext");
                    }

                });
    }
}
