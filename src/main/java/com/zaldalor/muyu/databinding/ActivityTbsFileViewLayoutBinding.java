/*
 * Wraps the activity_tbs_file_view_layout layout. The static inflate methods build the view tree
 * from that resource, and bind looks up a FrameLayout, a LinearLayout and a ZNavBar by id, then
 * keeps them in final fields next to the RelativeLayout root. A caller calls inflate once, or
 * calls bind on a tree that already exists, and then reads the fields; getRoot returns the view to
 * show. bind fails fast with a NullPointerException that names the first id it cannot find, so a
 * binding it returns never holds a null field.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityTbsFileViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRootview;

  @NonNull
  public final LinearLayout llErrorHandle;

  @NonNull
  public final ZNavBar navbar;

  public ActivityTbsFileViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRootview, @NonNull LinearLayout llErrorHandle,
      @NonNull ZNavBar navbar) {
    this.rootView = rootView;
    this.flRootview = flRootview;
    this.llErrorHandle = llErrorHandle;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsFileViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsFileViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root and not parent. The parent,
    // when given, still supplies layout params. Attaching is done by hand below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_tbs_file_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsFileViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_rootview;
      FrameLayout flRootview = rootView.findViewById(id);
      if (flRootview == null) {
        break missingId;
      }

      id = R.id.ll_error_handle;
      LinearLayout llErrorHandle = rootView.findViewById(id);
      if (llErrorHandle == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityTbsFileViewLayoutBinding((RelativeLayout) rootView, flRootview,
          llErrorHandle, navbar);
    }
    // id still holds the value set just before the failed lookup. For example, if fl_rootview is
    // found but ll_error_handle is not, the message names ll_error_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
