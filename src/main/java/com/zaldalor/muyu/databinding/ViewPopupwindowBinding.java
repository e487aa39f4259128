/*
 * Binds the view_popupwindow layout, a LinearLayout root holding three required TextViews, to
 * typed fields. Callers can inflate the layout through inflate, or pass an existing root straight
 * to bind. inflate always inflates without attaching and then adds the root to parent itself when
 * asked. Both paths end in bind, which looks up each child by id and fails with the resource name
 * of the first id it cannot find.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.muyu.R;

public final class ViewPopupwindowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickPhone;

  @NonNull
  public final TextView tvPickZone;

  public ViewPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPickPhone, @NonNull TextView tvPickZone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPickPhone = tvPickPhone;
    this.tvPickZone = tvPickZone;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflated view itself the return value, and
    // parent only supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump out with id still holding the id that was not
    // found. Only success returns from inside it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pick_phone;
      TextView tvPickPhone = rootView.findViewById(id);
      if (tvPickPhone == null) {
        break missingId;
      }

      id = R.id.tv_pick_zone;
      TextView tvPickZone = rootView.findViewById(id);
      if (tvPickZone == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewPopupwindowBinding((LinearLayout) rootView, tvCancel, tvPickPhone, tvPickZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
