/*
 * Maps the deluser_dialog layout onto a binding with a LinearLayout root, a cancel Button and a
 * save Button. Creation goes through inflate or bind: inflate produces the view tree, and bind
 * verifies by ID that each button is present and wraps them. getRoot returns the top view for
 * callers to display.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class DeluserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  public DeluserDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
  }

  /**
   * Satisfies ViewBinding by exposing the root with its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeluserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeluserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deluser_dialog, parent, false);
    // Attaching here rather than through the inflater keeps the returned view the inflated layout
    // itself, since inflating with attachToRoot true returns the parent instead; parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeluserDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new DeluserDialogBinding((LinearLayout) rootView, cancel, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
