/*
 * Gives the activity_main layout typed fields for a Material TabLayout, a divider-like View named
 * tabline and a CustomViewPager. inflate builds the tree and passes its root to bind, which finds
 * the three ids and throws a NullPointerException naming the first one missing. A returned binding
 * therefore always has all four fields set, including the root.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ui.view.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Declared as plain View, so any view type carrying the tabline id satisfies the lookup.
   */
  @NonNull
  public final View tabline;

  @NonNull
  public final CustomViewPager viewPager;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tablayout,
      @NonNull View tabline, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.tabline = tabline;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout parameters until the caller places
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout root as the return value, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tabline;
      View tabline = rootView.findViewById(id);
      if (tabline == null) {
        break missingId;
      }

      // viewPager is checked last; a view with this id that is not a CustomViewPager makes the
      // assignment throw ClassCastException.
      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityMainBinding((RelativeLayout) rootView, tablayout, tabline, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
