/*
 * Maps the activity_login2 layout, whose root is a MotionLayout, to typed fields for its title,
 * login and register buttons, forgotten-password label, nav bar, progress bar, two containers,
 * user name and password fields and an image named wx_login. inflate creates the tree and calls
 * bind, and bind finds eleven ids below the root. The twelfth field, molayout, is taken from the
 * root itself. A missing id stops bind with a NullPointerException naming it, so a returned
 * binding never holds a null field.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * Root of the layout; bind stores it both here and in molayout.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView btTitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Refers to the same object as rootView, so both names drive one MotionLayout.
   */
  @NonNull
  public final MotionLayout molayout;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPwd;

  @NonNull
  public final ImageView wxLogin;

  public ActivityLogin2Binding(@NonNull MotionLayout rootView, @NonNull TextView btTitle,
      @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull TextView forgetPwd,
      @NonNull LinearLayout linearLayout5, @NonNull MotionLayout molayout,
      @NonNull ZNavBar navbar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout5, @NonNull EditText userName,
      @NonNull EditText userPwd, @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.forgetPwd = forgetPwd;
    this.linearLayout5 = linearLayout5;
    this.molayout = molayout;
    this.navbar = navbar;
    this.progressBar = progressBar;
    this.relativeLayout5 = relativeLayout5;
    this.userName = userName;
    this.userPwd = userPwd;
    this.wxLogin = wxLogin;
  }

  /**
   * Returns the root as a MotionLayout, narrowing the View return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container layout parameters; the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the MotionLayout root that bind casts; passing parent
    // still gives that root layout parameters for it.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups follow field order, and the first absent id ends the block; with both forget_pwd and
    // wx_login absent, forget_pwd is reported.
    missingId: {
      id = R.id.bt_title;
      TextView btTitle = rootView.findViewById(id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      // This id is camelCase rather than snake_case, and it is looked up like the others.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The root is not searched for by id, so it can never be reported as missing; the cast
      // throws ClassCastException if the root is not a MotionLayout.
      MotionLayout molayout = (MotionLayout) rootView;

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // The ProgressBar is looked up after navbar and before relativeLayout5.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = rootView.findViewById(id);
      if (relativeLayout5 == null) {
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

      id = R.id.wx_login;
      ImageView wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as molayout.
      return new ActivityLogin2Binding((MotionLayout) rootView, btTitle, btnLogin, btnRegister,
          forgetPwd, linearLayout5, molayout, navbar, progressBar, relativeLayout5, userName,
          userPwd, wxLogin);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.zaldalor.muyu:id/wx_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
