/*
 * Holds the views of the del_plan_dialog layout, a LinearLayout root with a cancel and a save
 * Button, as final fields. inflate builds the view tree and hands it to bind, which confirms both
 * buttons exist and returns the holder. bind can also be called directly on a tree that is already
 * inflated.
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

public final class DelPlanDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  public DelPlanDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.del_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelPlanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is checked before save, so if both are absent the error names cancel.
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

      return new DelPlanDialogBinding((LinearLayout) rootView, cancel, save);
    }
    // Reached only by breaking out of the block; turns the numeric ID into its full resource name,
    // of the form package:id/save, and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
