/*
 * Looks up the tab layout and the custom view pager from MainActivity's window decor view and
 * assigns them to its public fields, throwing if either is absent or of another type. unbind
 * clears the target reference before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.zaldalor.muyu.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ui.view.CustomViewPager;

/**
 * 类描述： MainActivity绑定类
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }

}
