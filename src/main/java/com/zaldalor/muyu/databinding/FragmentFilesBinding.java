/*
 * Provides typed access to the fragment_files layout: a LinearLayout root containing a ViewPager
 * with ID f_viewPager and a Material TabLayout. inflate creates the tree and passes it to bind,
 * which finds the pager first and the tab layout second. bind throws a NullPointerException with
 * the resource name of the first one that is missing; a successful call returns a holder with both
 * set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An androidx.viewpager ViewPager, not ViewPager2; the layout element must be this class or a
   * subclass.
   */
  @NonNull
  public final ViewPager fViewPager;

  @NonNull
  public final TabLayout tablayout;

  public FragmentFilesBinding(@NonNull LinearLayout rootView, @NonNull ViewPager fViewPager,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.fViewPager = fViewPager;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f_viewPager;
      ViewPager fViewPager = rootView.findViewById(id);
      if (fViewPager == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new FragmentFilesBinding((LinearLayout) rootView, fViewPager, tablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
