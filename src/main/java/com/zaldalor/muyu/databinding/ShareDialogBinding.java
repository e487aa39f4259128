/*
 * Binds the share_dialog layout: a LinearLayout root with a cancel TextView and three
 * LinearLayouts whose ids are share_1, share_2 and share_3. inflate creates the tree and passes it
 * to bind. bind maps each id to its camel-case field and refuses to build a binding unless all
 * four views exist.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout share1;

  @NonNull
  public final LinearLayout share2;

  @NonNull
  public final LinearLayout share3;

  public ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout share1, @NonNull LinearLayout share2, @NonNull LinearLayout share3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.share1 = share1;
    this.share2 = share2;
    this.share3 = share3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false leaves attachment to addView.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    // The ids checked are cancel, then share_1 through share_3; the first missing one fixes id.
    // For example, a layout lacking share_2 and share_3 reports share_2.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.share_1;
      LinearLayout share1 = rootView.findViewById(id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.share_2;
      LinearLayout share2 = rootView.findViewById(id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.share_3;
      LinearLayout share3 = rootView.findViewById(id);
      if (share3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ShareDialogBinding((LinearLayout) rootView, cancel, share1, share2, share3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
