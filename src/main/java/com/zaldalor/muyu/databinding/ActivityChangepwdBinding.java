/*
 * Binds the activity_changepwd layout, whose five required children are a Button, a ZNavBar and
 * three EditTexts. bind looks them up under the given root and returns a binding only when all of
 * them exist; inflate creates the layout first and then defers to bind.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityChangepwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final EditText userOldPwd;

  @NonNull
  public final EditText userPwd;

  @NonNull
  public final EditText userPwd2;

  /**
   * Assigns without checking, so a binding made outside bind can hold nulls despite the
   * annotations.
   */
  public ActivityChangepwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull ZNavBar navbar, @NonNull EditText userOldPwd, @NonNull EditText userPwd,
      @NonNull EditText userPwd2) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.navbar = navbar;
    this.userOldPwd = userOldPwd;
    this.userPwd = userPwd;
    this.userPwd2 = userPwd2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, so parent serves only for layout params, then attaches with
   * addView if asked; attachToParent true requires parent to be non-null.
   */
  @NonNull
  public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order below; if both user_old_pwd and user_pwd2 are missing, user_old_pwd
    // is named, since the first failure breaks out.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.user_old_pwd;
      EditText userOldPwd = rootView.findViewById(id);
      if (userOldPwd == null) {
        break missingId;
      }

      id = R.id.user_pwd;
      EditText userPwd = rootView.findViewById(id);
      if (userPwd == null) {
        break missingId;
      }

      id = R.id.user_pwd2;
      EditText userPwd2 = rootView.findViewById(id);
      if (userPwd2 == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityChangepwdBinding((RelativeLayout) rootView, btnReset, navbar, userOldPwd,
          userPwd, userPwd2);
    }
    // Converts the failing ID to its full name, e.g. com.zaldalor.muyu:id/user_pwd2, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
