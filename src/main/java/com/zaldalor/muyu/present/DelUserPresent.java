package com.zaldalor.muyu.present;

import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.ui.DelUserActivity;

import app.mvp.BasePresent;

public class DelUserPresent extends BasePresent<DelUserActivity> {
    /**
     * A null user leaves phone and token unset in the bean.
     */
    public void delUser(UserModel.User user) {

        ReqBean.DelUserReqBean reqBean = new ReqBean.DelUserReqBean();
        if (user != null) {
            reqBean.phone = user.getPhone();
            reqBean.token = user.getToken();
        }
    }
}
