/*
 * Binds the txt_tab_item_view layout, a LinearLayout root holding one TextView with id
 * tab_item_textview. inflate produces the tree and calls bind. bind returns the binding once that
 * single child is found.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class TxtTabItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTextview;

  public TxtTabItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxtTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view while still taking layout params from the
    // parent; addView does the attaching when requested.
    View root = inflater.inflate(R.layout.txt_tab_item_view, parent, false);
    if (attachToParent) {
      // Taken only with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtTabItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports tab_item_textview.
      id = R.id.tab_item_textview;
      TextView tabItemTextview = rootView.findViewById(id);
      if (tabItemTextview == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast to succeed.
      return new TxtTabItemViewBinding((LinearLayout) rootView, tabItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
