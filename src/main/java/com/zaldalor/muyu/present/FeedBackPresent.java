package com.zaldalor.muyu.present;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.FeedBackActivity;

import e.j.a.a.k.i_2;
import app.net.http.a_2;
import app.net.http.d_2;
import app.net.http.g_2;
import app.net.http.h_2;

public class FeedBackPresent extends i_2<FeedBackActivity> {
    /**
     * type is the selected index as a decimal string, so 2 becomes "2". imgs is always sent empty,
     * and the token is read at call time.
     */
    public void feed(int index, String text) {
        ReqBean.FeedBackReqBean feedBackReqBean = new ReqBean.FeedBackReqBean();
        feedBackReqBean.type = index + "";
        feedBackReqBean.content = text;
        feedBackReqBean.imgs = "";
        feedBackReqBean.token = DataCenter.getInstance().getToken();

        Api.getMuyuService().feedback(feedBackReqBean)
                .c(new h_2())
                .c(new g_2())
                .c(getV().bindToLifecycle())
                .h(new a_2<BaseModel>() {
                    @Override
                    public void a(d_2 error) {
                        getV().showFeedResult(false, "异常,请稍后重试");
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Success means code 0. The server message is shown either way.
                        getV().showFeedResult(model.getCode() == 0, model.getMsg());
                    }
                });
    }
}
