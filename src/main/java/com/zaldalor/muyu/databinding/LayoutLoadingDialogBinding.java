/*
 * Binds the layout_loading_dialog layout, a LinearLayout root holding a loading indicator from the
 * AVLoadingIndicatorView library and one text view. Both inflate overloads end in bind, which
 * resolves the two children and throws if either is absent.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.zaldalor.muyu.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field has exactly the same name as its class. In expressions the name resolves to this
   * field, or to the local variable inside bind, not to the type.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final TextView idTvLoadingDialogText;

  public LayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull TextView idTvLoadingDialogText) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.idTvLoadingDialogText = idTvLoadingDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. Attaching is left to the addView call,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = rootView.findViewById(id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.id_tv_loading_dialog_text;
      TextView idTvLoadingDialogText = rootView.findViewById(id);
      if (idTvLoadingDialogText == null) {
        break missingId;
      }

      return new LayoutLoadingDialogBinding((LinearLayout) rootView, AVLoadingIndicatorView,
          idTvLoadingDialogText);
    }
    // Reached after a break, with id naming the first absent child. For example, if both children
    // are missing, the indicator is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
