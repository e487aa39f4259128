package com.zaldalor.muyu.present;

import com.zaldalor.muyu.ui.fragment.VipFragment;

import app.mvp.BasePresent;

/**
 * Presenter for VipFragment. Both of its methods return at once and leave the view untouched.
 */
public class VipPresent extends BasePresent<VipFragment> {

    public void getBanners() {
    }

    public void getPayList() {
    }
}
