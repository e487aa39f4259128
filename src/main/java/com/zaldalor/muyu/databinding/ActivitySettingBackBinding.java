/*
 * Gives typed references to the activity_setting_back layout: a RelativeLayout root, three
 * RecyclerViews (back, buy, cate), a nav bar and a save button. inflate creates the tree from
 * R.layout.activity_setting_back and hands its root to bind. bind checks the five children by id
 * in a fixed order and throws on the first missing one. Otherwise it returns a binding whose
 * fields are all set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivitySettingBackBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the RecyclerView instances are held. No adapter or layout manager is set in this class,
   * so the caller must attach them before any list shows items.
   */
  @NonNull
  public final RecyclerView backRecycleview;

  @NonNull
  public final RecyclerView buyRecycleview;

  @NonNull
  public final RecyclerView cateRecycleview;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Button save;

  public ActivitySettingBackBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView backRecycleview, @NonNull RecyclerView buyRecycleview,
      @NonNull RecyclerView cateRecycleview, @NonNull ZNavBar navbar, @NonNull Button save) {
    // Plain assignment with no checks; bind has already rejected missing views.
    this.rootView = rootView;
    this.backRecycleview = backRecycleview;
    this.buyRecycleview = buyRecycleview;
    this.cateRecycleview = cateRecycleview;
    this.navbar = navbar;
    this.save = save;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than the parent. Attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three RecyclerViews are looked up first. A missing list is reported before navbar or
    // save are even searched for.
    missingId: {
      id = R.id.back_recycleview;
      RecyclerView backRecycleview = rootView.findViewById(id);
      if (backRecycleview == null) {
        break missingId;
      }

      id = R.id.buy_recycleview;
      RecyclerView buyRecycleview = rootView.findViewById(id);
      if (buyRecycleview == null) {
        break missingId;
      }

      id = R.id.cate_recycleview;
      RecyclerView cateRecycleview = rootView.findViewById(id);
      if (cateRecycleview == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivitySettingBackBinding((RelativeLayout) rootView, backRecycleview,
          buyRecycleview, cateRecycleview, navbar, save);
    }
    // For example, a missing save button yields "Missing required view with ID:
    // com.zaldalor.muyu:id/save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
