/*
 * Loads the plan list and the user's current tap plan for PlanFragment, and deletes a plan by id,
 * each with the token from DataCenter. Every call maps the result, applies the scheduler
 * transformer and is bound to the fragment's lifecycle, so a reply after the fragment ends is
 * dropped. Call errors are only logged; the view is called only when data or a success arrives, so
 * it keeps its last content when a call fails.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.PlanResponse;
import com.zaldalor.muyu.model.TapPlanResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.fragment.PlanFragment;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class PlanPresent extends BasePresent<PlanFragment> {

    public static final String TAG = "BackSetPresent";


    public void getPlanList() {
        Api.getMuyuService().getPlanList(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<PlanResponse>())
                .compose(new SchedulerTransformer<PlanResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<PlanResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getPlanList onFail");
                    }

                    @Override
                    public void onNext(PlanResponse response) {
                        Log.i(TAG, "getPlanList onNext");
                        // The list is shown only for code 0; any other reply leaves the view as it
                        // was.
                        if (response != null&&response.getCode() ==0) {
                            getV().updatePlanList(response.getPlanList());
                        }
                    }

                });
    }

    public void getUserPlan() {
        Api.getMuyuService().getUserPlan(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<TapPlanResponse>())
                .compose(new SchedulerTransformer<TapPlanResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<TapPlanResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getUserPlan onFail");
                    }

                    @Override
                    public void onNext(TapPlanResponse response) {
                        Log.i(TAG, "getUserPlan onNext");
                        // Unlike getPlanList, no code check is made here: any non-null reply
                        // passes its tap plan to the view.
                        if (response != null) {
                            getV().updateView(response.getTapPlan());
                        }
                    }

                });
    }

    public void delPlan(String planId) {
        // planId is sent as a separate argument after the token, not inside a request body.
        Api.getMuyuService().delPlan(DataCenter.getInstance().getToken(),planId)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "getPlanList onFail");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        Log.i(TAG, "getPlanList onNext");
                        if (response != null&&response.getCode() ==0) {
                            // The view is told only that the delete worked; this presenter does
                            // not reload the list itself.
                            getV().showDelPlanResult();
                        }
                    }

                });
    }
}
