/*
 * Binds the item_vip layout, whose root is a RelativeLayout rather than a LinearLayout, and
 * getRoot is typed to match. It exposes seven children: five text views, the right_action
 * LinearLayout and the vip_bg RelativeLayout. Every instance comes from bind, reached either after
 * inflate or with a view the caller supplies. bind throws before building anything if a child is
 * missing.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView recordStateTxt;

  @NonNull
  public final LinearLayout rightAction;

  @NonNull
  public final RelativeLayout vipBg;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView vipSubTitle;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextView yuan;

  public ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView recordStateTxt,
      @NonNull LinearLayout rightAction, @NonNull RelativeLayout vipBg, @NonNull TextView vipPrice,
      @NonNull TextView vipSubTitle, @NonNull TextView vipTitle, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.recordStateTxt = recordStateTxt;
    this.rightAction = rightAction;
    this.vipBg = vipBg;
    this.vipPrice = vipPrice;
    this.vipSubTitle = vipSubTitle;
    this.vipTitle = vipTitle;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching so the method gets the item root back. Attaching
    // afterwards through addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the fixed order record_state_txt, right_action, vip_bg, vip_price,
      // vip_sub_title, vip_title, yuan. That order decides which id is reported when several are
      // absent.
      id = R.id.record_state_txt;
      TextView recordStateTxt = rootView.findViewById(id);
      if (recordStateTxt == null) {
        break missingId;
      }

      id = R.id.right_action;
      LinearLayout rightAction = rootView.findViewById(id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      RelativeLayout vipBg = rootView.findViewById(id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = rootView.findViewById(id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vip_sub_title;
      TextView vipSubTitle = rootView.findViewById(id);
      if (vipSubTitle == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the field type. A layout whose root is another class
      // throws ClassCastException here.
      return new ItemVipBinding((RelativeLayout) rootView, recordStateTxt, rightAction, vipBg,
          vipPrice, vipSubTitle, vipTitle, yuan);
    }
    // id was last set by the failed lookup. For example, a missing vip_price with a present vip_bg
    // gives a message naming vip_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
