/*
 * Binds the fragment_vip layout, whose RelativeLayout root holds a Banner, an XRecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree, and bind finds the three children by ID. bind
 * stops at the first missing one with a NullPointerException that names its resource. The
 * resulting object only keeps references to these views and holds no other state.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner vipBanner;

  @NonNull
  public final XRecyclerView vipRecyclerview;

  @NonNull
  public final SwipeRefreshLayout vipSwipelayout;

  public FragmentVipBinding(@NonNull RelativeLayout rootView, @NonNull Banner vipBanner,
      @NonNull XRecyclerView vipRecyclerview, @NonNull SwipeRefreshLayout vipSwipelayout) {
    this.rootView = rootView;
    this.vipBanner = vipBanner;
    this.vipRecyclerview = vipRecyclerview;
    this.vipSwipelayout = vipSwipelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and requesting it
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The banner is checked first, so if it and the recycler are both missing, the error names
    // vip_banner.
    missingId: {
      id = R.id.vip_banner;
      Banner vipBanner = rootView.findViewById(id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.vip_recyclerview;
      XRecyclerView vipRecyclerview = rootView.findViewById(id);
      if (vipRecyclerview == null) {
        break missingId;
      }

      id = R.id.vip_swipelayout;
      SwipeRefreshLayout vipSwipelayout = rootView.findViewById(id);
      if (vipSwipelayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentVipBinding((RelativeLayout) rootView, vipBanner, vipRecyclerview,
          vipSwipelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
