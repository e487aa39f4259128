/*
 * Both loads send no token and use the same chain: the result mapper, then the scheduler
 * transformer, then a binding to the fragment's lifecycle, so a late reply after the fragment ends
 * is dropped.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.model.BannerModel;
import com.zaldalor.muyu.model.PayModel;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.fragment.VipFragment;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

/**
 * Presenter for VipFragment: loads the banners and the pay plans from the server. A failed plan
 * load still reaches showDatas, as null, so the refresh spinner stops.
 */
public class VipPresent extends BasePresent<VipFragment> {
    public static final String TAG = "VipPresent";

    public void getBanners() {
        Api.getMuyuService().getBanners()
                .compose(new ApiResultMapper<BannerModel>())
                .compose(new SchedulerTransformer<BannerModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BannerModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getBanners onFail");
                    }

                    @Override
                    public void onNext(BannerModel response) {
                        // Banners are shown only for code 0; a call error or any other code leaves
                        // the banner view as it was.
                        if (response.getCode() == 0) {
                            getV().showBannerView(response);
                        }
                    }
                });
    }

    public void getPayList() {
        Api.getMuyuService().getPayList()
                .compose(new ApiResultMapper<PayModel>())
                .compose(new SchedulerTransformer<PayModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<PayModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getPayList onFail");
                        getV().showDatas(null);
                    }

                    @Override
                    public void onNext(PayModel response) {
                        // Any non-zero code becomes null, so showDatas gets the same input as on a
                        // call error; for example, code 1 and a network failure both call
                        // showDatas(null).
                        getV().showDatas(response.getCode() == 0 ? response : null);
                    }
                });
    }
}
