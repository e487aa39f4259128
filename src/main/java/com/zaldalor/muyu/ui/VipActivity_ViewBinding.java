/*
 * Looks up VipActivity's nav bar by id and assigns it to the public navBar field, throwing if it
 * is missing or is not a ZNavBar. unbind clears the field once and throws if called again.
 */
package com.zaldalor.muyu.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class VipActivity_ViewBinding implements Unbinder {
    public VipActivity target;

    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(VipActivity target, View source) {
        this.target = target;

        target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipActivity target = this.target;
        // On a second unbind, target is already null and the call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBar = null;
    }
}
