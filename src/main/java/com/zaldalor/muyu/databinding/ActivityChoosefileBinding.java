/*
 * Binds the activity_choosefile layout, which contains a nested part bound through
 * NodataViewBinding. bind finds five plain child views by ID and one container. It hands that
 * container to NodataViewBinding.bind and stores the nested binding rather than the raw view. Any
 * missing ID ends in an exception that names it; otherwise the constructor receives all six parts
 * and the root.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public final class ActivityChoosefileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button allFile;

  @NonNull
  public final XRecyclerView lfileRecyclerview;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final NodataViewBinding nodataView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  /**
   * nodataView holds the nested NodataViewBinding, not the View found under nodata_view.
   */
  public ActivityChoosefileBinding(@NonNull RelativeLayout rootView, @NonNull Button allFile,
      @NonNull XRecyclerView lfileRecyclerview, @NonNull ZNavBar navbar,
      @NonNull NodataViewBinding nodataView, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipelayout) {
    this.rootView = rootView;
    this.allFile = allFile;
    this.lfileRecyclerview = lfileRecyclerview;
    this.navbar = navbar;
    this.nodataView = nodataView;
    this.searchView = searchView;
    this.swipelayout = swipelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only gives layout params; attachToParent true calls
   * addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityChoosefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choosefile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosefileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.all_file;
      Button allFile = rootView.findViewById(id);
      if (allFile == null) {
        break missingId;
      }

      id = R.id.lfile_recyclerview;
      XRecyclerView lfileRecyclerview = rootView.findViewById(id);
      if (lfileRecyclerview == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      // The view is looked up as a plain View and checked here, so an absent container is reported
      // under nodata_view before the nested binding is attempted.
      View nodataView = rootView.findViewById(id);
      if (nodataView == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight through, so its message, not the one
      // built below, describes the failure, and the lookups of search_view and swipelayout never
      // run.
      NodataViewBinding binding_nodataView = NodataViewBinding.bind(nodataView);

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChoosefileBinding((RelativeLayout) rootView, allFile, lfileRecyclerview,
          navbar, binding_nodataView, searchView, swipelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
