/*
 * Binds the pdfmerge_item_add layout to final fields: a LinearLayout root holding a
 * RelativeLayout, an ImageView and a TextView. inflate builds the view tree and hands it to bind.
 * bind looks up each child by id and builds the object only when all three are found.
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

public final class PdfmergeItemAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  public PdfmergeItemAddBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bg,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfmergeItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfmergeItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still uses the parent for layout params, and attachment is left to the
    // addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pdfmerge_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfmergeItemAddBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    // Each failed lookup jumps past the constructor with id still holding the view that was not
    // found. For example, if img is absent, id equals R.id.img, title is never looked up, and that
    // id is the one resolved below.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException even when
      // all children were found.
      return new PdfmergeItemAddBinding((LinearLayout) rootView, bg, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
