package com.zaldalor.muyu.present;

import com.zaldalor.muyu.ui.ChangepwdActivity;

import app.mvp.BasePresent;

/**
 * Presenter whose view type is ChangepwdActivity. resetPwd takes the old password and the new one
 * twice.
 */
public class ChangePwdPresent extends BasePresent<ChangepwdActivity> {

    public void resetPwd(String oldPwd, String pwd, String rePwd) {
    }
}
