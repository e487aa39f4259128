/*
 * Binds the activity_test layout, whose only looked-up child is the ZNavBar. inflate creates the
 * tree and hands it to bind, which checks that the bar exists and keeps it with the RelativeLayout
 * root.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ZNavBar navbar;

  public ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull ZNavBar navbar) {
    this.rootView = rootView;
    this.navbar = navbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root itself. The parent only shapes its layout
    // params until the manual addView below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // Reached only when the bar was found. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityTestBinding((RelativeLayout) rootView, navbar);
    }
    // There is only one lookup, so id here is always R.id.navbar and the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
