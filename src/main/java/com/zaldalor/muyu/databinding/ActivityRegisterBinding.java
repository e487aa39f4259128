/*
 * Gives typed references to the views of the activity_register layout. These are a RelativeLayout
 * root, a nav bar, four EditText fields (userName, userPwd, userPwd2, userSmscode), two buttons,
 * an ImageView and two TextViews. inflate builds the tree from R.layout.activity_register and
 * forwards the root to bind. bind resolves each child by id, in a fixed order, and throws on the
 * first that is absent. A returned binding therefore has every field set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

/**
 * Stores view references and reads no field values. Text typed into the EditText fields must be
 * read from the views themselves.
 */
public final class ActivityRegisterBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final ImageView smsImg;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final Button userGetSmscode;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userPrivacy;

  @NonNull
  public final EditText userPwd;

  @NonNull
  public final EditText userPwd2;

  @NonNull
  public final EditText userSmscode;

  /**
   * Assigns each argument to its final field unchanged. bind is the only place in this class that
   * checks the arguments.
   */
  public ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull ZNavBar navbar, @NonNull ImageView smsImg, @NonNull TextView userAgreement,
      @NonNull Button userGetSmscode, @NonNull EditText userName, @NonNull TextView userPrivacy,
      @NonNull EditText userPwd, @NonNull EditText userPwd2, @NonNull EditText userSmscode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.navbar = navbar;
    this.smsImg = smsImg;
    this.userAgreement = userAgreement;
    this.userGetSmscode = userGetSmscode;
    this.userName = userName;
    this.userPrivacy = userPrivacy;
    this.userPwd = userPwd;
    this.userPwd2 = userPwd2;
    this.userSmscode = userSmscode;
  }

  @NonNull
  public View getRoot() {
    // Returns rootView, the same object getRootLayout returns, as a View.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent
    // rather than the root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree. The lookup order here decides which
      // id is reported when more than one is missing.
      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.sms_img;
      ImageView smsImg = rootView.findViewById(id);
      if (smsImg == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_get_smscode;
      Button userGetSmscode = rootView.findViewById(id);
      if (userGetSmscode == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      TextView userPrivacy = rootView.findViewById(id);
      if (userPrivacy == null) {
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

      id = R.id.user_smscode;
      EditText userSmscode = rootView.findViewById(id);
      if (userSmscode == null) {
        break missingId;
      }

      // rootView is cast only after all ten lookups pass. A root of another class throws
      // ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, navbar, smsImg,
          userAgreement, userGetSmscode, userName, userPrivacy, userPwd, userPwd2, userSmscode);
    }
    // Turns the integer id into a readable name such as com.zaldalor.muyu:id/user_smscode for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
