/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to final fields for its title,
 * login and register buttons, forgotten-password label, nav bar, user name and password fields and
 * an image named wx_login. Callers use inflate to build the tree, which always ends in bind, or
 * call bind on a root they already have. bind looks up eight ids one after another and throws a
 * NullPointerException naming the first one it cannot find. Its fields match those of
 * ActivityLogin2Binding, except that it has no motion layout, progress bar or extra containers.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * TextView with id bt_title.
   */
  @NonNull
  public final TextView btTitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPwd;

  /**
   * ImageView with id wx_login; any click behaviour is attached by the caller.
   */
  @NonNull
  public final ImageView wxLogin;

  /**
   * Stores the given views without checks; only bind ensures that none of them is null.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btTitle,
      @NonNull Button btnLogin, @NonNull Button btnRegister, @NonNull TextView forgetPwd,
      @NonNull ZNavBar navbar, @NonNull EditText userName, @NonNull EditText userPwd,
      @NonNull ImageView wxLogin) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.forgetPwd = forgetPwd;
    this.navbar = navbar;
    this.userName = userName;
    this.userPwd = userPwd;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Callers that pass true here must provide a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id tracks the lookup in progress; after a break, it names exactly the view that was not
    // found.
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

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // user_name and user_pwd come after navbar, so a layout missing navbar is reported as
      // missing navbar even when these are also absent.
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

      // The root cast throws ClassCastException when the layout's top element is not a
      // RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btTitle, btnLogin, btnRegister,
          forgetPwd, navbar, userName, userPwd, wxLogin);
    }
    // getResourceName turns the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
