/*
 * Gives typed access to the pdf_tab_item_view layout, whose root is a LinearLayout holding one
 * TextView. You can inflate the layout, and inflate always finishes in bind, or you can pass an
 * existing root straight to bind. The resulting object only keeps the view references that bind
 * found.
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

public final class PdfTabItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTextview;

  public PdfTabItemViewBinding(@NonNull LinearLayout rootView,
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
  public static PdfTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent without
    // attaching the view, so the addView call below alone decides attachment.
    View root = inflater.inflate(R.layout.pdf_tab_item_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing true with a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfTabItemViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    missingId: {
      id = R.id.tab_item_textview;
      TextView tabItemTextview = rootView.findViewById(id);
      if (tabItemTextview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new PdfTabItemViewBinding((LinearLayout) rootView, tabItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
