/*
 * Changes the logged-in user's password. initData reads the stored "user_name" preference, and
 * resetpwd checks the old password and two matching new ones before passing user name, old and new
 * password to ChangePwdPresent. On success showChangePwdResult marks the user logged out, clears
 * the stored token, stores the new password under "user_pwd" and opens LoginActivity. On failure
 * it shows the server message.
 */
package com.zaldalor.muyu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.present.ChangePwdPresent;

import app.util.PreferenceCache;

/**
 * 修改密码
 *
 */

public class ChangepwdActivity extends BaseActivity<ChangePwdPresent> implements View.OnClickListener {

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.user_old_pwd)
    public EditText user_old_pwd;
    @BindView(R.id.user_pwd)
    public EditText user_pwd;
    @BindView(R.id.user_pwd2)
    public EditText user_pwd2;
    @BindView(R.id.btn_reset)
    public Button btn_reset;

    public String userName;


    @Override
    public ChangePwdPresent newP() {
        return new ChangePwdPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        btn_reset.setOnClickListener(this);
        // Read once here and sent with every reset request; a missing preference gives "".
        userName = PreferenceCache.getInstance().prefs.getString("user_name", "");
    }

    /**
     * Stops at the first failing check: old password empty, either new field empty, then mismatch.
     * The mismatch check runs only when both new fields have text.
     */
    private void resetpwd(){

        String old =user_old_pwd.getText().toString();
        if(TextUtils.isEmpty(old)) {
            showToast("请输入旧密码");
            return ;
        }
        String pwd1 =user_pwd.getText().toString();
        String pwd2 =user_pwd2.getText().toString();

        if(TextUtils.isEmpty(pwd1)||TextUtils.isEmpty(pwd2)) {
            showToast("请输入密码");
            return ;
        }
        if(!pwd1.equals(pwd2)) {
            showToast("两次密码输入的不一致");
            return ;
        }
        // Only pwd1 is sent, since the checks above have shown it equals pwd2.
        getP().resetPwd(userName,old, pwd1);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_reset:
                resetpwd();
                break;
        }
    }


    /**
     * The new password is taken from user_pwd again, which still holds what was submitted.
     * DelUserActivity compares its confirmation input against this "user_pwd" value.
     */
    public void showChangePwdResult(boolean result,String msg) {

        if (result) {
            showToast( "密码已修改");
            //退出登录
            ZApplication.getInstance().getProcess().setLogin(false);
            PreferenceCache.getInstance().prefs.edit().putString("token","").apply();
            PreferenceCache.getInstance().prefs.edit().putString("user_pwd",user_pwd.getText().toString()).apply();

            //跳转到登陆页
            startActivity(new Intent(this,LoginActivity.class));
            finish();
        } else {
            showToast( "密码修改失败: "+msg);
        }
    }


}
