/*
 * Collects the views of the activity_findpwd layout: user name, two password fields, an sms code
 * field with its title and request label, a reset button and a nav bar. The inflate overloads
 * create the view tree and delegate to bind, and bind may also be called on its own with an
 * existing root. bind looks up eight ids in order and either returns a fully filled binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityFindpwdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  /**
   * A TextView, not a Button, with id get_smscode; any click handling is set by the caller.
   */
  @NonNull
  public final TextView getSmscode;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView smsTitle;

  @NonNull
  public final EditText userName;

  /**
   * userPwd and userPwd2 are bound to two distinct ids, user_pwd and user_pwd2.
   */
  @NonNull
  public final EditText userPwd;

  @NonNull
  public final EditText userPwd2;

  public ActivityFindpwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull TextView getSmscode, @NonNull ZNavBar navbar, @NonNull EditText smsCode,
      @NonNull TextView smsTitle, @NonNull EditText userName, @NonNull EditText userPwd,
      @NonNull EditText userPwd2) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.getSmscode = getSmscode;
    this.navbar = navbar;
    this.smsCode = smsCode;
    this.smsTitle = smsTitle;
    this.userName = userName;
    this.userPwd = userPwd;
    this.userPwd2 = userPwd2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root receives no container layout parameters
    // until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_findpwd, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the order of the fields; for example, a layout lacking both sms_code and
    // user_pwd2 is reported as missing sms_code.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.get_smscode;
      TextView getSmscode = rootView.findViewById(id);
      if (getSmscode == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.sms_title;
      TextView smsTitle = rootView.findViewById(id);
      if (smsTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityFindpwdBinding((RelativeLayout) rootView, btnReset, getSmscode, navbar,
          smsCode, smsTitle, userName, userPwd, userPwd2);
    }
    // The id is resolved to its resource name only on failure, so the successful path never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
