/*
 * Gives typed access to the activity_setting layout: a RelativeLayout root, a nav bar, a save
 * button, and a nested FishSettingBinding for the subtree with id fish_setting_ll. inflate builds
 * the tree from R.layout.activity_setting and passes the root to bind. bind finds fish_setting_ll
 * first and hands that subtree to FishSettingBinding.bind. It then checks navbar and save,
 * throwing on the first missing id.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivitySettingBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view. Views inside the fish_setting_ll subtree are
   * reached through this object.
   */
  @NonNull
  public final FishSettingBinding fishSettingLl;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Button save;

  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FishSettingBinding fishSettingLl, @NonNull ZNavBar navbar, @NonNull Button save) {
    // Assigns the references as given. The nested binding was built by bind before this
    // constructor runs.
    this.rootView = rootView;
    this.fishSettingLl = fishSettingLl;
    this.navbar = navbar;
    this.save = save;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fish_setting_ll;
      // Typed as plain View because this class needs only the subtree root to pass on, not its
      // class.
      View fishSettingLl = rootView.findViewById(id);
      if (fishSettingLl == null) {
        break missingId;
      }
      // Not wrapped in a try block, so an exception from FishSettingBinding.bind reaches the
      // caller before navbar and save are checked.
      FishSettingBinding binding_fishSettingLl = FishSettingBinding.bind(fishSettingLl);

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

      // The root cast runs last. A root that is not a RelativeLayout throws ClassCastException
      // here.
      return new ActivitySettingBinding((RelativeLayout) rootView, binding_fishSettingLl, navbar,
          save);
    }
    // For example, a missing nav bar yields "Missing required view with ID:
    // com.zaldalor.muyu:id/navbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
