/*
 * Binds activity_vip, a RelativeLayout root holding a ZNavBar and a FrameLayout. inflate creates
 * the tree from the layout and hands it to bind. bind looks up the bar, then the frame, and either
 * stores both or throws a NullPointerException naming the first one missing. The FrameLayout is
 * only located here; nothing is placed into it.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final FrameLayout vipFragment;

  public ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ZNavBar navbar,
      @NonNull FrameLayout vipFragment) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.vipFragment = vipFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root because attach is false. The optional parent supplies
    // layout params and is joined only by the explicit addView.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // vip_fragment is looked up only as a FrameLayout; what goes inside it is decided by whoever
      // holds the binding.
      id = R.id.vip_fragment;
      FrameLayout vipFragment = rootView.findViewById(id);
      if (vipFragment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; both child fields are non-null here.
      return new ActivityVipBinding((RelativeLayout) rootView, navbar, vipFragment);
    }
    // For example, with navbar present and vip_fragment absent, id is R.id.vip_fragment and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
