package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.OrderListResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.UserCostActivity;

import e.j.a.a.k.i_2;
import app.net.http.a_2;
import app.net.http.d_2;
import app.net.http.g_2;
import app.net.http.h_2;

/**
 * Presenter for UserCostActivity. Its log tag is "MainPresent", so filter logs by that string.
 */
public class CostPresent extends i_2<UserCostActivity> {
    public static final String TAG = "MainPresent";
    /**
     * page, limit and sub_action go through unchanged, and paging is left to the caller. A
     * failure, a null response or null data leaves the view untouched.
     */
    public void getOrderList(int page, int limit, String sub_action) {
        Api.getMuyuService().getOrderList(DataCenter.getInstance().getToken(), page, limit, sub_action)
                .c(new h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<OrderListResponse>() {
                    @Override
                    public void a(d_2 error) {
                        Log.i(TAG, "getOrderList onFail");
                    }

                    @Override
                    public void onNext(OrderListResponse model) {
                        Log.i(TAG, "getOrderList onNext");
                        if (model != null && null != model.getData()) {
                            getV().updateOrderList(model.getData().getList());
                        }
                    }
                });
    }
}
