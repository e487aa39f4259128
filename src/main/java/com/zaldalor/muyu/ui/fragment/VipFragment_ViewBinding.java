/*
 * Assigns VipFragment's banner, plan list and refresh layout from the root view by id, checking
 * each view's class, and nulls them on unbind. Clearing target first makes a repeated unbind throw
 * IllegalStateException.
 */
package com.zaldalor.muyu.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public class VipFragment_ViewBinding implements Unbinder {
  public VipFragment target;

  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from the layout or the view has
    // another class, so all three ids must be in fragment_vip.
    target.banner = Utils.findRequiredViewAsType(source, R.id.vip_banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vip_swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so fragment code that uses them must run only while
    // bound.
    target.banner = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
