package com.zaldalor.muyu.present;

import com.zaldalor.muyu.ui.BindPhoneActivity;

import app.mvp.BasePresent;

/**
 * Presenter whose view type is BindPhoneActivity. None of its methods call the view.
 */
public class BindPhonePresent extends BasePresent<BindPhoneActivity> {
    public void bindPhone(String phone, String code, String wxCode, String openId, String extra) {

    }

    public void setPwd(String pwd, String rePwd, String openId) {

    }

    public void getSmsCode(String phone) {
    }

}
