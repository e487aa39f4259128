/*
 * Wires the four views of a VipAdapter plan row into its ViewHolder fields, and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.zaldalor.muyu.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldalor.muyu.R;

public class VipAdapter$ViewHolder_ViewBinding implements Unbinder {
  public VipAdapter.ViewHolder target;

  public VipAdapter$ViewHolder_ViewBinding(VipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw, naming the field, if item_vip lacks an id or holds a different view type
    // there.
    target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", RelativeLayout.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.vipTitle = Utils.findRequiredViewAsType(source, R.id.vip_title, "field 'vipTitle'", TextView.class);
    target.vipSubTitle = Utils.findRequiredViewAsType(source, R.id.vip_sub_title, "field 'vipSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VipAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipBg = null;
    target.vipPrice = null;
    target.vipTitle = null;
    target.vipSubTitle = null;
  }
}
