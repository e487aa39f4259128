/*
 * Binds the pdfmerge_item_tool_grid layout: a LinearLayout root with a RelativeLayout background,
 * an ImageView and three TextViews. Building the view tree and mapping the children are separate
 * steps. inflate produces the tree and then calls bind, while bind alone is enough for a tree that
 * already exists. Fields are final, so a binding refers to one view tree for its whole life.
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

public final class PdfmergeItemToolGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public PdfmergeItemToolGridBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView img, @NonNull TextView size, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
    this.size = size;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfmergeItemToolGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfmergeItemToolGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; false keeps the inflater
    // from attaching, and the addView call does that only when asked.
    View root = inflater.inflate(R.layout.pdfmerge_item_tool_grid, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfmergeItemToolGridBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    // Children are checked in the order bg, img, size, time, title, and the first one missing
    // stops the search. If both size and title were absent, id would end as R.id.size and only
    // that name would be reported.
    missingId: {
      id = R.id.bg;
      RelativeLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout file's outer element is one; otherwise
      // a ClassCastException is thrown here.
      return new PdfmergeItemToolGridBinding((LinearLayout) rootView, bg, img, size, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
