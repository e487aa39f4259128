/*
 * Binds the register screen's views to the fields of a RegisterActivity, and later clears them.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches any given root view and assigns nine fields through
 * Utils.findRequiredViewAsType. That call fails with the quoted field name when an id is absent or
 * has the wrong view type. unbind nulls the target and every bound field, and it can succeed only
 * once.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind, and doubles as the marker for whether the
     * binding has already been cleared.
     */
    public RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity registerActivity) {
        this(registerActivity, registerActivity.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity registerActivity, View view) {
        this.target = registerActivity;
        // Fields are looked up in order, so the first missing or mistyped view aborts construction
        // and leaves every later field unassigned.
        registerActivity.navBar = Utils.findRequiredViewAsType(view, R.id.navbar, "field 'navBar'", ZNavBar.class);
        registerActivity.userNameText = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'userNameText'", EditText.class);
        registerActivity.userPwdText = Utils.findRequiredViewAsType(view, R.id.user_pwd, "field 'userPwdText'", EditText.class);
        registerActivity.userPwd2Text = Utils.findRequiredViewAsType(view, R.id.user_pwd2, "field 'userPwd2Text'", EditText.class);
        registerActivity.userSmsCodeText = Utils.findRequiredViewAsType(view, R.id.user_smscode, "field 'userSmsCodeText'", EditText.class);
        registerActivity.registerBtn = Utils.findRequiredViewAsType(view, R.id.btn_register, "field 'registerBtn'", Button.class);
        registerActivity.userAgreement = Utils.findRequiredViewAsType(view, R.id.user_agreement, "field 'userAgreement'", TextView.class);
        registerActivity.userPrivacy = Utils.findRequiredViewAsType(view, R.id.user_privacy, "field 'userPrivacy'", TextView.class);
        registerActivity.user_get_smscode = Utils.findRequiredViewAsType(view, R.id.user_get_smscode, "field 'user_get_smscode'", Button.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RegisterActivity registerActivity = this.target;
        // A second unbind finds target already null and throws, instead of nulling fields on an
        // activity it no longer tracks.
        if (registerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so the binding counts as spent for the check above.
        this.target = null;
        registerActivity.navBar = null;
        registerActivity.userNameText = null;
        registerActivity.userPwdText = null;
        registerActivity.userPwd2Text = null;
        registerActivity.userSmsCodeText = null;
        registerActivity.registerBtn = null;
        registerActivity.userAgreement = null;
        registerActivity.userPrivacy = null;
        registerActivity.user_get_smscode = null;
    }
}
