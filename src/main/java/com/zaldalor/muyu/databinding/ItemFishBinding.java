/*
 * Binds the item_fish layout, a LinearLayout root with an icon ImageView and two TextViews for
 * mark and name. inflate creates the tree, and bind finds the three children by ID in that order.
 * bind throws a NullPointerException naming the first ID it cannot find, so a returned binding has
 * every field set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemFishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView name;

  public ItemFishBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView mark, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.mark = mark;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params only; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's ID, so a break reports the first missing view; for example, a
    // missing mark is named even if name is also missing.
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

      // Unlike the similar music and sound rows, this root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemFishBinding((LinearLayout) rootView, icon, mark, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
