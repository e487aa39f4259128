/*
 * Binds the eight views of LoginActivity's layout onto its public fields and releases them again.
 * The one-argument constructor searches from the activity's window decor view. The two-argument
 * one looks up each id with findRequiredViewAsType, which throws when a view is absent or of
 * another type. unbind clears target first, so a second call throws IllegalStateException and the
 * fields are nulled only once.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

/**
 * 类描述： 登录View绑定
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The lookups start from the decor view, so binding works only once the activity's content
        // layout is in place.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.motionLayout = Utils.findRequiredViewAsType(source, R.id.molayout, "field 'motionLayout'", MotionLayout.class);
        target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
        target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_pwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'user_pwd'", TextView.class);
        target.forget_pwd = Utils.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forget_pwd'", TextView.class);
        target.wx_login = Utils.findRequiredViewAsType(source, R.id.wx_login, "field 'wx_login'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.motionLayout = null;
        target.navBar = null;
        target.btn_register = null;
        target.btn_login = null;
        target.user_name = null;
        target.user_pwd = null;
        target.forget_pwd = null;
        target.wx_login = null;
    }

}
