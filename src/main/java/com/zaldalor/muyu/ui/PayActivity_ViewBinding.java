/*
 * Binds the views of PayActivity's layout to its public fields and clears them again. Each field
 * is looked up by view id inside a source view and cast to the declared type. unbind nulls every
 * field and the target reference, so a second unbind throws.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
   * field name is used in that error message.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.alipayLayout = Utils.findRequiredViewAsType(source, R.id.alipay_layout, "field 'alipayLayout'", RelativeLayout.class);
    target.weixinpayLayout = Utils.findRequiredViewAsType(source, R.id.weixinpay_layout, "field 'weixinpayLayout'", RelativeLayout.class);
    target.jifenLayout = Utils.findRequiredViewAsType(source, R.id.jifen_layout, "field 'jifenLayout'", RelativeLayout.class);
    target.pay_radio_alipay = Utils.findRequiredViewAsType(source, R.id.pay_radio_alipay, "field 'pay_radio_alipay'", CheckBox.class);
    target.pay_radio_weixin = Utils.findRequiredViewAsType(source, R.id.pay_radio_weixin, "field 'pay_radio_weixin'", CheckBox.class);
    target.pay_radio_jifen = Utils.findRequiredViewAsType(source, R.id.pay_radio_jifen, "field 'pay_radio_jifen'", CheckBox.class);
    target.pay_loading = Utils.findRequiredViewAsType(source, R.id.pay_loading, "field 'pay_loading'", FrameLayout.class);
    target.pay_avi_view = Utils.findRequiredViewAsType(source, R.id.pay_avi_view, "field 'pay_avi_view'", AVLoadingIndicatorView.class);
    target.pay_btn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'pay_btn'", Button.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.pay_desc = Utils.findRequiredViewAsType(source, R.id.pay_desc, "field 'pay_desc'", TextView.class);
    target.navbar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navbar'", ZNavBar.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // The stored target is cleared before the fields, so a repeated call fails here instead of
    // working on the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipayLayout = null;
    target.weixinpayLayout = null;
    target.jifenLayout = null;
    target.pay_radio_alipay = null;
    target.pay_radio_weixin = null;
    target.pay_radio_jifen = null;
    target.pay_loading = null;
    target.pay_avi_view = null;
    target.pay_btn = null;
    target.pay_price = null;
    target.pay_desc = null;
    target.navbar = null;
  }
}
