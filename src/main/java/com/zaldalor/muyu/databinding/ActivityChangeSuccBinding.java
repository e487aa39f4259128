/*
 * Gives typed access to eight child views of the activity_change_succ layout and to its root.
 * inflate creates the layout and hands the root to bind. bind finds each child by ID in a fixed
 * order and either builds the binding or throws with the first missing ID. Two RelativeLayouts are
 * involved: the root, reached by a cast, and progressLayout, found by ID like the other children.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityChangeSuccBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnView;

  @NonNull
  public final LinearLayout changeVLayout;

  @NonNull
  public final TextView docTarget;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final TextView proTxt;

  @NonNull
  public final TextView proValue;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Copies the arguments into final fields without checks; bind is the path that guarantees each
   * one is non-null.
   */
  public ActivityChangeSuccBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull Button btnView, @NonNull LinearLayout changeVLayout, @NonNull TextView docTarget,
      @NonNull ZNavBar navbar, @NonNull TextView proTxt, @NonNull TextView proValue,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnView = btnView;
    this.changeVLayout = changeVLayout;
    this.docTarget = docTarget;
    this.navbar = navbar;
    this.proTxt = proTxt;
    this.proValue = proValue;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only yields layout params. Attaching, when requested,
   * is a separate addView call that fails with a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityChangeSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSuccBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check leaves the block with id set to the failing ID; for example, a
    // missing pro_value stops the search before progress_layout is tried.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.change_v_layout;
      LinearLayout changeVLayout = rootView.findViewById(id);
      if (changeVLayout == null) {
        break missingId;
      }

      id = R.id.doc_target;
      TextView docTarget = rootView.findViewById(id);
      if (docTarget == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.pro_txt;
      TextView proTxt = rootView.findViewById(id);
      if (proTxt == null) {
        break missingId;
      }

      id = R.id.pro_value;
      TextView proValue = rootView.findViewById(id);
      if (proValue == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose root is not a RelativeLayout
      // makes bind throw ClassCastException here.
      return new ActivityChangeSuccBinding((RelativeLayout) rootView, btnShare, btnView,
          changeVLayout, docTarget, navbar, proTxt, proValue, progressLayout);
    }
    // The numeric ID is turned into its package:type/entry name, such as
    // com.zaldalor.muyu:id/pro_value, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
