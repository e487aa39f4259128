/*
 * Presenter that sends three network requests for the wallpaper fragment and passes their results
 * to it: a paid order for a background, the wallpaper category list, and the wallpapers of one
 * category. Each request carries the token stored in DataCenter. Each one runs through the same
 * chain: ApiResultMapper, then SchedulerTransformer, then binding to the fragment's lifecycle.
 * Each result or error then ends in a callback that calls a method on the view returned by getV().
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.WallCateResponse;
import com.zaldalor.muyu.model.WallerPaperResponse;
import com.zaldalor.muyu.model.WxPayResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.fragment.WallpaperFragment;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class WallpaperPresent extends BasePresent<WallpaperFragment> {

    /**
     * Every log line from this presenter is written under this tag.
     */
    public static final String TAG = "BackSetPresent";

    /**
     * Builds the purchase request from the stored token and the background id, then hands the
     * outcome to the view as either wxPay or payFail.
     */
    public void buyBgWx(int id) {
        ReqBean.BuyInfo buyInfo = new ReqBean.BuyInfo();
        buyInfo.token = DataCenter.getInstance().getToken();
        buyInfo.id = id;
        Api.getMuyuService().buyBgWx(buyInfo)
                .compose(new ApiResultMapper<WxPayResponse>())
                .compose(new SchedulerTransformer<WxPayResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<WxPayResponse>() {
                    // A failure calls payFail with an empty message.
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getWallList onFail");
                        getV().payFail("");
                    }

                    @Override
                    public void onNext(WxPayResponse response) {
                        Log.i(TAG, "getWallList onNext");
                        // Only code 0 counts as success. A response with code 1 reaches payFail
                        // with the server's own message, and a null response reaches it with an
                        // empty string.
                        if (response != null && response.getCode() == 0) {
                            getV().wxPay(response.getData());
                        } else {
                            getV().payFail(response != null ? response.getMsg() : "");
                        }
                    }
                });
    }

    /**
     * Fetches the categories for the stored token. An error is only logged, so the view keeps
     * whatever categories it already shows.
     */
    public void getWallCateList() {
        Api.getMuyuService().getWallCateList(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<WallCateResponse>())
                .compose(new SchedulerTransformer<WallCateResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<WallCateResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getWallCateList onFail");
                    }

                    @Override
                    public void onNext(WallCateResponse response) {
                        Log.i(TAG, "getWallCateList onNext");
                        // A null response is dropped without touching the view.
                        if (response != null) {
                            getV().updateCateView(response.getWallCates());
                        }
                    }
                });
    }

    /**
     * The category string goes to the service unchanged, next to the token.
     */
    public void getWallList(String cate) {
        Api.getMuyuService().getWallList(DataCenter.getInstance().getToken(), cate)
                .compose(new ApiResultMapper<WallerPaperResponse>())
                .compose(new SchedulerTransformer<WallerPaperResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<WallerPaperResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getWallList onFail");
                    }

                    @Override
                    public void onNext(WallerPaperResponse response) {
                        Log.i(TAG, "getWallList onNext");
                        if (response != null) {
                            // The view receives the list held inside the response's data object,
                            // not the response itself.
                            getV().updateWallListView(response.getData().getList());
                        }
                    }
                });
    }
}
