/*
 * Binds activity_user_cost, which holds a RecyclerView and a ZNavBar under a RelativeLayout root.
 * inflate creates the tree from the layout and passes it to bind. bind checks both ids and stores
 * the views, or throws a NullPointerException naming the missing one. The binding sets no adapter
 * or layout manager on the list; that is left to the code holding the binding.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityUserCostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView costRecycleview;

  @NonNull
  public final ZNavBar navbar;

  public ActivityUserCostBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView costRecycleview, @NonNull ZNavBar navbar) {
    this.rootView = rootView;
    this.costRecycleview = costRecycleview;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the new root rather than parent. This keeps bind's
    // input the layout root even when attachToParent asks for attachment.
    View root = inflater.inflate(R.layout.activity_user_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // cost_recycleview is checked before navbar, so a layout missing both reports the recycler
      // view.
      id = R.id.cost_recycleview;
      RecyclerView costRecycleview = rootView.findViewById(id);
      if (costRecycleview == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Both fields are non-null once this line is
      // reached.
      return new ActivityUserCostBinding((RelativeLayout) rootView, costRecycleview, navbar);
    }
    // Turns the failing numeric id into its resource name, for example the cost_recycleview entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
