/*
 * Binds the item_plan layout, giving direct access to its start, end, time and week text views,
 * its status Switch and the timell container under a LinearLayout root. Every instance comes from
 * bind, called directly on an existing view or through inflate. bind builds an instance only when
 * all six children are present.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView start;

  @NonNull
  public final Switch status;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timell;

  @NonNull
  public final TextView week;

  public ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView end,
      @NonNull TextView start, @NonNull Switch status, @NonNull TextView time,
      @NonNull LinearLayout timell, @NonNull TextView week) {
    this.rootView = rootView;
    this.end = end;
    this.start = start;
    this.status = status;
    this.time = time;
    this.timell = timell;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root with the parent's
    // layout params but still return the root itself. A true attachToParent then calls addView on
    // parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.status;
      // The lookup result is cast to Switch, so a view of another class under the status id throws
      // ClassCastException instead of breaking out.
      Switch status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timell;
      LinearLayout timell = rootView.findViewById(id);
      if (timell == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      // All six lookups succeeded to get here. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemPlanBinding((LinearLayout) rootView, end, start, status, time, timell, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
