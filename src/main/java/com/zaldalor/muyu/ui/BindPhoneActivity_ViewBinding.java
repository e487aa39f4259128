/*
 * Connects the @BindView fields of BindPhoneActivity to views found by id under a root view, and
 * clears them again in unbind. Each lookup is typed, so a missing view or one of the wrong class
 * fails with an error that names the field.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // With no root given, it searches the activity window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // The description string is used only to name the field in the error raised when the id is
    // absent or has another type.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.btn_bind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btn_bind'", Button.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_pwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'user_pwd'", TextView.class);
    target.user_pwd2 = Utils.findRequiredViewAsType(source, R.id.user_pwd2, "field 'user_pwd2'", TextView.class);
    target.wx_icon = Utils.findRequiredViewAsType(source, R.id.wx_icon, "field 'wx_icon'", ImageView.class);
    target.wx_name = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wx_name'", TextView.class);
    target.userSmsCodeText = Utils.findRequiredViewAsType(source, R.id.user_smscode, "field 'userSmsCodeText'", EditText.class);
    target.user_get_smscode = Utils.findRequiredViewAsType(source, R.id.user_get_smscode, "field 'user_get_smscode'", Button.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once;
    // target is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.btn_bind = null;
    target.user_name = null;
    target.user_pwd = null;
    target.user_pwd2 = null;
    target.wx_icon = null;
    target.wx_name = null;
    target.userSmsCodeText = null;
    target.user_get_smscode = null;
  }
}
