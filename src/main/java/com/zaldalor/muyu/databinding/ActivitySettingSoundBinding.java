/*
 * Gives typed references to the activity_setting_sound layout: a RelativeLayout root, one
 * RecyclerView, a nav bar and a save button. inflate creates the tree from
 * R.layout.activity_setting_sound and passes its root to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first missing id. Otherwise it returns
 * a binding with all fields set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivitySettingSoundBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the view is held. An adapter and layout manager must be attached by the caller before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView fishmusicRecycleview;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Button save;

  public ActivitySettingSoundBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fishmusicRecycleview, @NonNull ZNavBar navbar, @NonNull Button save) {
    // Assigns each reference as given; bind is where nulls are rejected.
    this.rootView = rootView;
    this.fishmusicRecycleview = fishmusicRecycleview;
    this.navbar = navbar;
    this.save = save;
  }

  @NonNull
  public View getRoot() {
    // Same object getRootLayout returns, widened to View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the whole subtree of rootView. The first failed lookup in this order
    // ends the block.
    missingId: {
      id = R.id.fishmusic_recycleview;
      RecyclerView fishmusicRecycleview = rootView.findViewById(id);
      if (fishmusicRecycleview == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A root of another class throws
      // ClassCastException.
      return new ActivitySettingSoundBinding((RelativeLayout) rootView, fishmusicRecycleview, navbar,
          save);
    }
    // getResourceName gives a name such as com.zaldalor.muyu:id/save for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException before
    // this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
