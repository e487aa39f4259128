/*
 * Binds activity_trans_asr. bind pulls the ZNavBar, a material TabLayout and a ViewPager out of
 * the tree in that order and stores them with the RelativeLayout root. inflate builds the tree
 * from the layout resource and routes it through the same bind, so both entry points share one
 * presence check. The fields only hold references; linking the tabs to the pager is not done here
 * and falls to whoever uses the binding.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityTransAsrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final TabLayout transTablayout;

  @NonNull
  public final ViewPager transViewPager;

  public ActivityTransAsrBinding(@NonNull RelativeLayout rootView, @NonNull ZNavBar navbar,
      @NonNull TabLayout transTablayout, @NonNull ViewPager transViewPager) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.transTablayout = transTablayout;
    this.transViewPager = transViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransAsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not parent, which is what bind
    // needs. Attachment, if asked for, happens by hand next.
    View root = inflater.inflate(R.layout.activity_trans_asr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransAsrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run navbar, then trans_tablayout, then trans_viewPager. When several are absent,
      // only the first in this order is reported.
      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.trans_tablayout;
      TabLayout transTablayout = rootView.findViewById(id);
      if (transTablayout == null) {
        break missingId;
      }

      id = R.id.trans_viewPager;
      ViewPager transViewPager = rootView.findViewById(id);
      if (transViewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field of the result is null.
      return new ActivityTransAsrBinding((RelativeLayout) rootView, navbar, transTablayout,
          transViewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
