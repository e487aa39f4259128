/*
 * Binds the buy_dialog layout to typed references: a LinearLayout root holding a cancel Button, a
 * content TextView and a save Button. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both paths end in bind, which looks up each
 * child by ID and builds the immutable holder.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class BuyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button save;

  /**
   * Stores the views as given without checking them; bind is the path that verifies each one
   * exists before calling this.
   */
  public BuyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attaching is left to the next step;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new BuyDialogBinding((LinearLayout) rootView, cancel, content, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
