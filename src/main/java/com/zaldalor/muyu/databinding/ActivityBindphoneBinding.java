/*
 * Collects typed references to the ten child views of the activity_bindphone layout, four of them
 * EditTexts and two of them Buttons, plus its root. Control runs from inflate, which creates the
 * layout, into bind. bind finds each child by ID under the root and calls the constructor only
 * when none is missing. The resulting object holds no state beyond these final fields, each set
 * once.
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
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final ImageView smsImg;

  @NonNull
  public final Button userGetSmscode;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPwd;

  @NonNull
  public final EditText userPwd2;

  @NonNull
  public final EditText userSmscode;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final TextView wxName;

  /**
   * Assigns the arguments as given; unlike bind it checks nothing, so NonNull holds only if the
   * caller keeps to it.
   */
  public ActivityBindphoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBind,
      @NonNull ZNavBar navbar, @NonNull ImageView smsImg, @NonNull Button userGetSmscode,
      @NonNull EditText userName, @NonNull EditText userPwd, @NonNull EditText userPwd2,
      @NonNull EditText userSmscode, @NonNull ImageView wxIcon, @NonNull TextView wxName) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.navbar = navbar;
    this.smsImg = smsImg;
    this.userGetSmscode = userGetSmscode;
    this.userName = userName;
    this.userPwd = userPwd;
    this.userPwd2 = userPwd2;
    this.userSmscode = userSmscode;
    this.wxIcon = wxIcon;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root as a RelativeLayout, narrowing the View type of ViewBinding.getRoot.
    return rootView;
  }

  /**
   * Calls the full inflate with a null parent and false, so the new root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attaching forced off. The
   * optional attach then happens through addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Order matters for the message: if user_pwd and wx_name are both absent, user_pwd is
    // reported, because it is checked first and the break stops the search there.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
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

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = rootView.findViewById(id);
      if (wxName == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must also be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ActivityBindphoneBinding((RelativeLayout) rootView, btnBind, navbar, smsImg,
          userGetSmscode, userName, userPwd, userPwd2, userSmscode, wxIcon, wxName);
    }
    // Reports the one ID that failed, e.g. "com.zaldalor.muyu:id/user_pwd2", and stops. Any later
    // missing views surface only on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
