/*
 * Connects ChangepwdActivity's navigation bar, three password fields and reset button to their
 * views by id and clears them in unbind. Each typed lookup fails with an error naming the field if
 * the view is absent or of another class.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class ChangepwdActivity_ViewBinding implements Unbinder {
  public ChangepwdActivity target;

  public ChangepwdActivity_ViewBinding(ChangepwdActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChangepwdActivity_ViewBinding(ChangepwdActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.user_old_pwd = Utils.findRequiredViewAsType(source, R.id.user_old_pwd, "field 'user_old_pwd'", EditText.class);
    target.user_pwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'user_pwd'", EditText.class);
    target.user_pwd2 = Utils.findRequiredViewAsType(source, R.id.user_pwd2, "field 'user_pwd2'", EditText.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", Button.class);
  }

  @Override
  public void unbind() {
    ChangepwdActivity target = this.target;
    // Clearing bindings twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.user_old_pwd = null;
    target.user_pwd = null;
    target.user_pwd2 = null;
    target.btn_reset = null;
  }
}
