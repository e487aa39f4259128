package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.DelUserActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

public class DelUserPresent extends BasePresent<DelUserActivity> {
    /**
     * Deletes the account of the user's token. A null user leaves phone and token unset in the
     * bean, which the server refuses; a failure reaches the view as a null result.
     */
    public void delUser(UserModel.User user) {

        ReqBean.DelUserReqBean reqBean = new ReqBean.DelUserReqBean();
        if (user != null) {
            reqBean.phone = user.getPhone();
            reqBean.token = user.getToken();
        }
        Api.getMuyuService().delUser(reqBean.token)
                .compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException error) {
                        getV().showDelResult(null);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().showDelResult(model);
                    }
                });
    }
}
