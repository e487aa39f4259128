/*
 * Fetches a ranking for UserSortActivity by type, with the token from DataCenter. The call maps
 * the result, applies the scheduler transformer and is bound to the activity's lifecycle, so a
 * reply after the activity ends is dropped.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.RankingResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.UserSortActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class SortPresent extends BasePresent<UserSortActivity> {

    public static final String TAG = "MainPresent";

    public SortPresent() {
        super();
    }


    /**
     * type is passed through unchanged, and the third argument is "100" on every call. A response
     * with code 0 goes whole to updateRanking; any other shows that the ranking could not be had.
     */
    public void getRankingInfo(String type) {
        Api.getMuyuService().getRankingInfo(DataCenter.getInstance().getToken(),type,"100")
                .compose(new ApiResultMapper<RankingResponse>())
                .compose(new SchedulerTransformer<RankingResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<RankingResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        // A call error is only logged; the toast is shown just for a reply whose
                        // code is not 0, so a network failure leaves the screen unchanged.
                        Log.i(TAG, "getRankingInfo onFail");
                    }

                    @Override
                    public void onNext(RankingResponse response) {
                        Log.i(TAG, "getRankingInfo onNext");
                        if (response != null && response.getCode() == 0) {
                            getV().updateRanking(response);
                        } else {
                            getV().showToast("获取失败");
                        }
                    }

                });
    }

}
