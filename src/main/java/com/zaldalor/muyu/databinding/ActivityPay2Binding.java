/*
 * Gives typed, final references to the views of the activity_pay2 layout. The layout has a
 * RelativeLayout root, three option rows (alipay, jifen, weixin), a nav bar, price and description
 * texts, a pay button, and a loading frame with an indicator view. Each option row has an icon, a
 * row layout and a checkbox. inflate builds the tree from R.layout.activity_pay2 and passes its
 * root to bind. bind can also be called directly on an existing tree. bind looks up every child by
 * id and either returns a binding with all fields set or throws, so no field of a returned
 * instance is null.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.avi.AVLoadingIndicatorView;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

/**
 * Holds references only and does no lookups of its own. All fields are assigned once in the
 * constructor and cannot be reassigned.
 */
public final class ActivityPay2Binding {
  /**
   * bind casts the view passed to it to RelativeLayout, so a layout whose root is another class
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final ImageView jifenIcon;

  @NonNull
  public final RelativeLayout jifenLayout;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final AVLoadingIndicatorView payAviView;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final FrameLayout payLoading;

  @NonNull
  public final TextView payPrice;

  /**
   * The three options are independent CheckBox views. Nothing in this class makes checking one of
   * them clear the others.
   */
  @NonNull
  public final CheckBox payRadioAlipay;

  @NonNull
  public final CheckBox payRadioJifen;

  @NonNull
  public final CheckBox payRadioWeixin;

  @NonNull
  public final ImageView weixinIcon;

  @NonNull
  public final RelativeLayout weixinpayLayout;

  public ActivityPay2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView alipayIcon,
      @NonNull RelativeLayout alipayLayout, @NonNull ImageView jifenIcon,
      @NonNull RelativeLayout jifenLayout, @NonNull ZNavBar navbar,
      @NonNull AVLoadingIndicatorView payAviView, @NonNull Button payBtn,
      @NonNull TextView payDesc, @NonNull FrameLayout payLoading, @NonNull TextView payPrice,
      @NonNull CheckBox payRadioAlipay, @NonNull CheckBox payRadioJifen,
      @NonNull CheckBox payRadioWeixin, @NonNull ImageView weixinIcon,
      @NonNull RelativeLayout weixinpayLayout) {
    // Stores the arguments as given with no null checks, so the non-null guarantee comes from bind
    // having checked each lookup.
    this.rootView = rootView;
    this.alipayIcon = alipayIcon;
    this.alipayLayout = alipayLayout;
    this.jifenIcon = jifenIcon;
    this.jifenLayout = jifenLayout;
    this.navbar = navbar;
    this.payAviView = payAviView;
    this.payBtn = payBtn;
    this.payDesc = payDesc;
    this.payLoading = payLoading;
    this.payPrice = payPrice;
    this.payRadioAlipay = payRadioAlipay;
    this.payRadioJifen = payRadioJifen;
    this.payRadioWeixin = payRadioWeixin;
    this.weixinIcon = weixinIcon;
    this.weixinpayLayout = weixinpayLayout;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout_* attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root. Passing parent still lets the
    // inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_pay2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPay2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when several views are absent
    // only the earliest in this order is named.
    missingId: {
      id = R.id.alipay_icon;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // of the layout.
      ImageView alipayIcon = rootView.findViewById(id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      RelativeLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.jifen_icon;
      ImageView jifenIcon = rootView.findViewById(id);
      if (jifenIcon == null) {
        break missingId;
      }

      id = R.id.jifen_layout;
      RelativeLayout jifenLayout = rootView.findViewById(id);
      if (jifenLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.pay_avi_view;
      AVLoadingIndicatorView payAviView = rootView.findViewById(id);
      if (payAviView == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_desc;
      TextView payDesc = rootView.findViewById(id);
      if (payDesc == null) {
        break missingId;
      }

      id = R.id.pay_loading;
      FrameLayout payLoading = rootView.findViewById(id);
      if (payLoading == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = rootView.findViewById(id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_radio_alipay;
      CheckBox payRadioAlipay = rootView.findViewById(id);
      if (payRadioAlipay == null) {
        break missingId;
      }

      id = R.id.pay_radio_jifen;
      CheckBox payRadioJifen = rootView.findViewById(id);
      if (payRadioJifen == null) {
        break missingId;
      }

      id = R.id.pay_radio_weixin;
      CheckBox payRadioWeixin = rootView.findViewById(id);
      if (payRadioWeixin == null) {
        break missingId;
      }

      id = R.id.weixin_icon;
      ImageView weixinIcon = rootView.findViewById(id);
      if (weixinIcon == null) {
        break missingId;
      }

      id = R.id.weixinpay_layout;
      RelativeLayout weixinpayLayout = rootView.findViewById(id);
      if (weixinpayLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. A root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityPay2Binding((RelativeLayout) rootView, alipayIcon, alipayLayout, jifenIcon,
          jifenLayout, navbar, payAviView, payBtn, payDesc, payLoading, payPrice, payRadioAlipay,
          payRadioJifen, payRadioWeixin, weixinIcon, weixinpayLayout);
    }
    // getResourceName gives the package-qualified name. For example, a missing pay button yields
    // "Missing required view with ID: com.zaldalor.muyu:id/pay_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException before
    // this message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
