/*
 * Connects TxtResultActivity's six public view fields to their views by id, and later clears them.
 * Each lookup throws if the id is missing or the view has the wrong type, so a layout change shows
 * up at bind time. unbind can succeed only once: it nulls the stored target first and throws on
 * any later call.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;

public class TxtResultActivity_ViewBinding implements Unbinder {
    public TxtResultActivity target;

    @UiThread
    public TxtResultActivity_ViewBinding(TxtResultActivity target) {
        // When only the activity is given, the window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TxtResultActivity_ViewBinding(TxtResultActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.txt_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.txt_viewPager, "field 'viewPager'", ViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", LinearLayout.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TxtResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws instead of repeating the work.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.back = null;
        target.copy = null;
        target.share = null;
        target.save = null;
    }
}
