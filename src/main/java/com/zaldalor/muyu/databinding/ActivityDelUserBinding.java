/*
 * Holds typed references to the views of the activity_del_user layout, so an activity can reach
 * its button and nav bar without its own lookups. The inflate overloads inflate the layout and
 * then hand the root to bind; bind also accepts a root that was inflated elsewhere. bind checks
 * each required id and throws before constructing anything if one is absent, so every instance has
 * all its fields filled.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityDelUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Button with id del_user_btn.
   */
  @NonNull
  public final Button delUserBtn;

  @NonNull
  public final ZNavBar navbar;

  public ActivityDelUserBinding(@NonNull RelativeLayout rootView, @NonNull Button delUserBtn,
      @NonNull ZNavBar navbar) {
    this.rootView = rootView;
    this.delUserBtn = delUserBtn;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than parent,
    // which bind needs; parent is still passed so the root's layout parameters suit it.
    View root = inflater.inflate(R.layout.activity_del_user, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must supply a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.del_user_btn;
      Button delUserBtn = rootView.findViewById(id);
      if (delUserBtn == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityDelUserBinding((RelativeLayout) rootView, delUserBtn, navbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
