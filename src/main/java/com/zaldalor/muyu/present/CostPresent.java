/*
 * Fetches one page of the user's orders with the stored token and hands the list to
 * UserCostActivity. Failures are only logged.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.OrderListResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.UserCostActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class CostPresent extends BasePresent<UserCostActivity> {
    public static final String TAG = "MainPresent";
    /**
     * page, limit and sub_action go straight to getOrderList. This method does no paging itself,
     * so the caller keeps track of which page to ask for next.
     */
    public void getOrderList(int page, int limit, String sub_action) {
        Api.getMuyuService().getOrderList(DataCenter.getInstance().getToken(), page, limit, sub_action)
                .compose(new ApiResultMapper<OrderListResponse>())
                .compose(new SchedulerTransformer<OrderListResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<OrderListResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getOrderList onFail");
                    }

                    @Override
                    public void onNext(OrderListResponse model) {
                        Log.i(TAG, "getOrderList onNext");
                        // The code field is not checked: only a reply with data updates the view,
                        // and a null reply is ignored.
                        if (model != null && null != model.getData()) {
                            getV().updateOrderList(model.getData().getList());
                        }
                    }
                });
    }
}
