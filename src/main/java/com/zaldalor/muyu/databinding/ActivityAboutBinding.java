/*
 * Keeps typed references to the views of the activity_about layout so callers need no lookups of
 * their own. inflate builds that layout and passes its root to bind, and bind can also be called
 * on a tree that already exists. bind resolves seven child IDs in a fixed order and constructs the
 * binding only if every one is found; otherwise it throws.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userPrivacy;

  @NonNull
  public final TextView version;

  /**
   * Stores each view as given, without any null check; the NonNull contract holds when the
   * instance comes from bind, whose lookups reject nulls first.
   */
  public ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ZNavBar navbar, @NonNull LinearLayout top, @NonNull TextView userAgreement,
      @NonNull ImageView userIcon, @NonNull TextView userPrivacy, @NonNull TextView version) {
    this.rootView = rootView;
    this.name = name;
    this.navbar = navbar;
    this.top = top;
    this.userAgreement = userAgreement;
    this.userIcon = userIcon;
    this.userPrivacy = userPrivacy;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * one and stays detached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params, and any
   * attaching happens afterwards through addView. A true flag with a null parent therefore fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A single break from any failed check jumps past the return to the shared error path after
    // the block.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      TextView userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root makes bind throw
      // ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, name, navbar, top, userAgreement,
          userIcon, userPrivacy, version);
    }
    // id still holds the ID whose lookup failed, so the message reads like "Missing required view
    // with ID: com.zaldalor.muyu:id/version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
