package com.zaldalor.muyu.present;

import com.zaldalor.muyu.ui.ChangepwdActivity;

import e.j.a.a.k.i_2;

/**
 * Presenter whose view type is ChangepwdActivity. resetPwd takes the old password and the new one
 * twice.
 */
public class ChangePwdPresent extends i_2<ChangepwdActivity> {

    public void resetPwd(String oldPwd, String pwd, String rePwd) {
    }
}
