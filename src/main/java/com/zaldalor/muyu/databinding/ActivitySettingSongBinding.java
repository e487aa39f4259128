/*
 * Gives typed references to the activity_setting_song layout: a RelativeLayout root, one
 * RecyclerView, a nav bar and a save button. inflate builds the tree from
 * R.layout.activity_setting_song and forwards the root to bind. bind resolves the three children
 * by id in order and throws on the first absent one. A returned binding has every field set.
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

public final class ActivitySettingSongBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * No adapter or layout manager is attached in this class. The caller must supply both before the
   * list can show rows.
   */
  @NonNull
  public final RecyclerView fishmusicRecycleview;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Button save;

  public ActivitySettingSongBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fishmusicRecycleview, @NonNull ZNavBar navbar, @NonNull Button save) {
    // Stores arguments unchanged; null checks happen only in bind.
    this.rootView = rootView;
    this.fishmusicRecycleview = fishmusicRecycleview;
    this.navbar = navbar;
    this.save = save;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root, not the parent. Attaching is done by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks the list first, then navbar, then save. This order decides which id is named when
    // several are missing.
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

      // The cast runs after all lookups pass. A non-RelativeLayout root throws ClassCastException
      // here.
      return new ActivitySettingSongBinding((RelativeLayout) rootView, fishmusicRecycleview, navbar,
          save);
    }
    // For example, a missing list yields "Missing required view with ID:
    // com.zaldalor.muyu:id/fishmusic_recycleview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
