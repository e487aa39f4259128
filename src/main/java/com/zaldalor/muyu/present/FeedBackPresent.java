/*
 * Submits feedback text with a type number taken from index, using the stored token, and shows the
 * outcome through showFeedResult.
 */
package com.zaldalor.muyu.present;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.FeedBackActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class FeedBackPresent extends BasePresent<FeedBackActivity> {
    public void feed(int index, String text) {
        ReqBean.FeedBackReqBean feedBackReqBean = new ReqBean.FeedBackReqBean();
        // index + "" sends the int as a string, so 2 becomes "2". imgs is always "", so no images
        // are attached.
        feedBackReqBean.type = index + "";
        feedBackReqBean.content = text;
        feedBackReqBean.imgs = "";
        feedBackReqBean.token = DataCenter.getInstance().getToken();

        Api.getMuyuService().feedback(feedBackReqBean)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        // A network or API error gets fixed text instead of the server's msg.
                        getV().showFeedResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Code 0 means the feedback was accepted; the server's msg comes with
                        // either result.
                        getV().showFeedResult(model.getCode() == 0, model.getMsg());
                    }
                });
    }
}
