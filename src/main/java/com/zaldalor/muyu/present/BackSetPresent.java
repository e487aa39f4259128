/*
 * Loads background categories, and the backgrounds within one category, for BackSettingActivity,
 * and saves the background the user picks. getBackCateList and getBackList call two overloads of
 * getBackByCateList; the second also passes the category id as a string. saveBack sends the id in
 * a BaseConfig bean and closes the activity on success. Each request uses the stored token and is
 * bound to the activity lifecycle.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BackCateResponse;
import com.zaldalor.muyu.model.BackResponse;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.BackSettingActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class BackSetPresent extends BasePresent<BackSettingActivity> {
    public static final String TAG = "BackSetPresent";

    public void getBackCateList() {
        Api.getMuyuService().getBackByCateList(DataCenter.getInstance().getToken())
                .compose(new ApiResultMapper<BackCateResponse>())
                .compose(new SchedulerTransformer<BackCateResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BackCateResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getBackCateList onFail");
                        // A failed request shows a toast, so the user sees the failure here,
                        // unlike in getBackList.
                        getV().showToast("获取失败");
                    }

                    @Override
                    public void onNext(BackCateResponse model) {
                        Log.i(TAG, "getBackByCateList onNext");
                        if (model != null && model.getCode() == 0) {
                            // A null or empty list counts as empty data rather than an error, so
                            // updateBackCate never receives an empty list.
                            if (model.getBackCateList() != null && model.getBackCateList().size() > 0) {
                                getV().updateBackCate(model.getBackCateList());
                            } else {
                                getV().showToast("数据为空");
                            }
                        } else {
                            // Both a non-zero code and a null model reach this branch; for a null
                            // model nothing follows the prefix.
                            getV().showToast("获取失败：" + (model != null ? model.getMsg() : ""));
                        }
                    }
                });
    }

    public void getBackList(int cate_id) {
        // cate_id + "" gives the decimal string of the int, so 3 becomes "3".
        Api.getMuyuService().getBackByCateList(DataCenter.getInstance().getToken(), cate_id + "")
                .compose(new ApiResultMapper<BackResponse>())
                .compose(new SchedulerTransformer<BackResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BackResponse>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getBackList onFail");
                    }

                    @Override
                    public void onNext(BackResponse model) {
                        Log.i(TAG, "getBackList onNext");
                        // The code field is not checked: any reply with data updates the view,
                        // passing both getList and getBuyList.
                        if (model != null && null != model.getData()) {
                            getV().updateBackInfoList(model.getData().getList(),model.getData().getBuyList());
                        }
                    }
                });
    }

    public void saveBack(int backId) {
        ReqBean.BaseConfig reqBean = new ReqBean.BaseConfig();
        reqBean.token = DataCenter.getInstance().getToken();
        // The id names the background to apply for the user of the token.
        reqBean.id = backId;

        Api.getMuyuService().saveBackGround(reqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        Log.i(TAG, "getBackList onFail");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        Log.i(TAG, "getBackList onNext");
                        // A null model or a non-zero code counts as failure. Only success closes
                        // the activity, after its toast.
                        if (model == null || model.getCode() != 0) {
                            getV().showToast("设置失败：" + (model != null ? model.getMsg() : ""));
                        } else {
                            getV().showToast("设置成功");
                            getV().finish();
                        }
                    }
                });
    }
}
