/*
 * Builds plan create and update requests from start and end times and a list of week days, then
 * sends them with the stored token. Every outcome goes to AddPlanActivity through addResult, which
 * also gets back the save flag unchanged. Both methods work out minute as the span between two
 * "H:MM" times and handle replies in the same way.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.AddPlanActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

import java.util.List;

public class AddPlanPresent extends BasePresent<AddPlanActivity> {
    public static final String TAG = "AddPlanPresent";
    /**
     * Status becomes 1 when save is true, otherwise 0. The token is read from DataCenter at call
     * time.
     */
    public void addPlan(String start, String end, List<Integer> weeks, boolean save) {
        ReqBean.AddPlan reqBean = new ReqBean.AddPlan();
        reqBean.token = DataCenter.getInstance().getToken();
        reqBean.start_at = start;
        reqBean.end_at = end;
        reqBean.weeks = weeks;
        reqBean.status = save ? 1 : 0;
        reqBean.minute = "";
        // When either time lacks a colon or a part is not a number, the exception is swallowed and
        // minute stays "". Example: start 08:30 and end 10:15 give (10-8)*60 + (15-30) = 105. An
        // end before the start gives a negative value, so 10:00 to 09:30 gives -30.
        try {
            reqBean.minute = String.valueOf((Integer.parseInt(end.split(":")[0]) - Integer.parseInt(start.split(":")[0]))*60
                    + (Integer.parseInt(end.split(":")[1]) - Integer.parseInt(start.split(":")[1])));
        } catch (Exception e){}

        // Before subscribing, the reply passes through ApiResultMapper and SchedulerTransformer
        // and is bound to the activity lifecycle through bindToLifecycle.
        Api.getMuyuService().addPlan(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "addPlan onFail");
                        getV().addResult(false, "添加失败", save);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        Log.i(TAG, "addPlan onNext");
                        // Only code 0 counts as success. Otherwise the server's msg is shown, or
                        // the fixed text when the model is null.
                        if (model != null && model.getCode() == 0) {
                            getV().addResult(true, "添加成功", save);
                        } else {
                            getV().addResult(false, model != null ? model.getMsg() : "添加失败", save);
                        }

                    }
                });
    }

    /**
     * Works like addPlan and adds id, which names the plan being changed. Results go to the same
     * addResult callback as addPlan.
     */
    public void updatePlan(int id, String start, String end, List<Integer> weeks, boolean save) {
        ReqBean.UpdatePlan reqBean = new ReqBean.UpdatePlan();
        reqBean.token = DataCenter.getInstance().getToken();
        reqBean.start_at = start;
        reqBean.end_at = end;
        reqBean.weeks = weeks;
        reqBean.status = save ? 1 : 0;
        reqBean.minute = "";
        reqBean.id = id;
        try {
            // Uses the same span rule as addPlan, so 21:00 to 22:00 gives 60, and a malformed time
            // leaves minute as "".
            reqBean.minute = String.valueOf((Integer.parseInt(end.split(":")[0]) - Integer.parseInt(start.split(":")[0]))*60
                    + (Integer.parseInt(end.split(":")[1]) - Integer.parseInt(start.split(":")[1])));
        } catch (Exception e){}

        Api.getMuyuService().updatePlan(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "updatePlan onFail");
                        getV().addResult(false, "修改失败", save);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        Log.i(TAG, "updatePlan onNext");
                        if (model != null && model.getCode() == 0) {
                            getV().addResult(true, "修改成功", save);
                        } else {
                            getV().addResult(false, model != null ? model.getMsg() : "修改失败", save);
                        }

                    }
                });
    }
}
