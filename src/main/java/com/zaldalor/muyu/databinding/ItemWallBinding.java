/*
 * Binds the item_wall layout, a RelativeLayout root with a border ImageView and an icon ImageView.
 * inflate creates the tree and passes it to bind, which returns a holder only when both images are
 * found.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemWallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView icon;

  public ItemWallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView border,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.border = border;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated item root is returned. A true attachToParent adds it to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.border;
      ImageView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemWallBinding((RelativeLayout) rootView, border, icon);
    }
    // If border is missing, the icon lookup is skipped and the message names border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
