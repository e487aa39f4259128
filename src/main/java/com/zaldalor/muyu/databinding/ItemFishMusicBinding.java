/*
 * Binds the item_fish_music layout: an icon ImageView and mark and name TextViews inside a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * three children by ID and throws a NullPointerException naming the first missing one.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemFishMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView name;

  public ItemFishMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView mark, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.mark = mark;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from that container; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fish_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run icon, mark, name; a break leaves id on the one that returned null.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A view with a LinearLayout root, such as one inflated from item_fish, would fail this cast
      // even though it has the same child IDs.
      return new ItemFishMusicBinding((RelativeLayout) rootView, icon, mark, name);
    }
    // getResourceName turns the failed ID into text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
