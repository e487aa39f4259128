/*
 * Holds typed references to the views of the item_hide_layout resource so callers read fields
 * instead of searching the tree. Both inflate overloads end in bind, which resolves every child
 * once and throws if any is absent. Because all fields are final, an instance keeps the same views
 * for its whole life. The rootView and llHide fields refer to the same LinearLayout object.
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

public final class ItemHideLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hide1;

  @NonNull
  public final TextView hide2;

  @NonNull
  public final TextView hide3;

  @NonNull
  public final TextView hide4;

  @NonNull
  public final LinearLayout llHide;

  public ItemHideLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hide1,
      @NonNull TextView hide2, @NonNull TextView hide3, @NonNull TextView hide4,
      @NonNull LinearLayout llHide) {
    this.rootView = rootView;
    this.hide1 = hide1;
    this.hide2 = hide2;
    this.hide3 = hide3;
    this.hide4 = hide4;
    this.llHide = llHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the new item view itself. Attaching is done below, and that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHideLayoutBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hide_1;
      TextView hide1 = rootView.findViewById(id);
      if (hide1 == null) {
        break missingId;
      }

      id = R.id.hide_2;
      TextView hide2 = rootView.findViewById(id);
      if (hide2 == null) {
        break missingId;
      }

      id = R.id.hide_3;
      TextView hide3 = rootView.findViewById(id);
      if (hide3 == null) {
        break missingId;
      }

      id = R.id.hide_4;
      TextView hide4 = rootView.findViewById(id);
      if (hide4 == null) {
        break missingId;
      }

      // The root view itself is the ll_hide layout.
      LinearLayout llHide = (LinearLayout) rootView;

      return new ItemHideLayoutBinding((LinearLayout) rootView, hide1, hide2, hide3, hide4,
          llHide);
    }
    // Reached only by a break, when id still holds the lookup that failed. For example, with
    // hide_2 and hide_4 both absent, the message names hide_2, and hide_3 and hide_4 are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
