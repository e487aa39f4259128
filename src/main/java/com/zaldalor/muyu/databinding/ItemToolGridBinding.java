/*
 * Binds the item_tool_grid layout, a LinearLayout root holding the tool_bg RelativeLayout, the
 * tool_img ImageView and the tool_title text view. inflate and bind both return a fully resolved
 * holder, and bind throws rather than return one with a missing child.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemToolGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout toolBg;

  @NonNull
  public final ImageView toolImg;

  @NonNull
  public final TextView toolTitle;

  public ItemToolGridBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout toolBg,
      @NonNull ImageView toolImg, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.toolBg = toolBg;
    this.toolImg = toolImg;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the new root itself and uses parent only for
    // layout params. The addView call below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_tool_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolGridBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tool_bg;
      RelativeLayout toolBg = rootView.findViewById(id);
      if (toolBg == null) {
        break missingId;
      }

      id = R.id.tool_img;
      ImageView toolImg = rootView.findViewById(id);
      if (toolImg == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = rootView.findViewById(id);
      if (toolTitle == null) {
        break missingId;
      }

      return new ItemToolGridBinding((LinearLayout) rootView, toolBg, toolImg, toolTitle);
    }
    // Only a break leads here. For example, when tool_img is absent, the tool_title lookup never
    // runs and the message carries the resource name of tool_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
