/*
 * Holds typed references to the views of the fragment_subfile layout, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind finds eight required children by ID, wraps the included nodata view in a
 * NodataViewBinding, and stores everything in final fields. bind stops at the first view it cannot
 * find and throws, so a binding object exists only when every field is set. getRoot returns the
 * RelativeLayout root for the caller to attach or display.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public final class FragmentSubfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout botBar;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final XRecyclerView fileRecyclerview;

  @NonNull
  public final NodataViewBinding nodataView;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  public FragmentSubfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout botBar,
      @NonNull LinearLayout copy, @NonNull XRecyclerView fileRecyclerview,
      @NonNull NodataViewBinding nodataView, @NonNull LinearLayout save,
      @NonNull SearchView searchView, @NonNull LinearLayout share,
      @NonNull SwipeRefreshLayout swipelayout) {
    this.rootView = rootView;
    this.botBar = botBar;
    this.copy = copy;
    this.fileRecyclerview = fileRecyclerview;
    this.nodataView = nodataView;
    this.save = save;
    this.searchView = searchView;
    this.share = share;
    this.swipelayout = swipelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can create layout params for
    // the root that fit that container. Attaching is done separately below, and asking for
    // attachment requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the ID that was not found. For example, if the copy view is absent, id equals
    // R.id.copy when the block exits and the message names that resource.
    missingId: {
      id = R.id.bot_bar;
      LinearLayout botBar = rootView.findViewById(id);
      if (botBar == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.file_recyclerview;
      XRecyclerView fileRecyclerview = rootView.findViewById(id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      View nodataView = rootView.findViewById(id);
      if (nodataView == null) {
        break missingId;
      }
      // The nodata view is a nested layout, so the field stores a binding built from the found
      // view rather than the view itself.
      NodataViewBinding binding_nodataView = NodataViewBinding.bind(nodataView);

      id = R.id.save;
      LinearLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a view of another type
      // throws ClassCastException here, after all child lookups have passed.
      return new FragmentSubfileBinding((RelativeLayout) rootView, botBar, copy, fileRecyclerview,
          binding_nodataView, save, searchView, share, swipelayout);
    }
    // Reached only through a break. Only the first missing view in lookup order is reported, even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
