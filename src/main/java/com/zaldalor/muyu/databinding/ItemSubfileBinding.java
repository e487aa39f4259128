/*
 * Binds the item_subfile layout under a LinearLayout root. It exposes the bg RelativeLayout, a
 * CheckBox, an ImageView, the left_layout container and the name, size and time text views. All
 * construction goes through bind, either after inflate or on a view the caller already has, and
 * bind checks the seven children in declaration order before building the holder. Every field is
 * final, so one instance points at the same views for its whole life.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemSubfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  public ItemSubfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull CheckBox checkbox, @NonNull ImageView img, @NonNull LinearLayout leftLayout,
      @NonNull TextView name, @NonNull TextView size, @NonNull TextView time) {
    this.rootView = rootView;
    this.bg = bg;
    this.checkbox = checkbox;
    this.img = img;
    this.leftLayout = leftLayout;
    this.name = name;
    this.size = size;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than parent. The separate
    // addView below attaches it when asked, and in that case parent may not be null.
    View root = inflater.inflate(R.layout.item_subfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubfileBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById checks rootView and its descendants and returns the first match it reaches.
      // If an id appears more than once in the tree, whichever view the search finds first gets
      // bound.
      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Any other class throws
      // ClassCastException even though every child lookup passed.
      return new ItemSubfileBinding((LinearLayout) rootView, bg, checkbox, img, leftLayout, name,
          size, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
