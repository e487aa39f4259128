/*
 * Binds the item_cost layout, a RelativeLayout holding five TextViews for name, price, status,
 * time and type. inflate creates the tree, and bind looks up each TextView by ID in that order.
 * bind throws a NullPointerException naming the first absent ID. The three-argument inflate lets a
 * caller supply a parent for layout params without attaching the row to it.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ItemCostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  public ItemCostBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept separate from inflation; with attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.item_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup leaves id on that lookup's ID. If status and time are both missing,
    // only status is reported because it is checked first.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Five TextView arguments share one type, so their order must match the constructor's
      // parameters exactly.
      return new ItemCostBinding((RelativeLayout) rootView, name, price, status, time, type);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
