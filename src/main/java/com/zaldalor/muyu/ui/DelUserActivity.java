/*
 * Deletes the current account after a password prompt. The button opens a dialog with a masked
 * field, and its confirm handler compares the input with the cached "user_pwd" preference. Only on
 * a match does it pass the logged-in user to DelUserPresent. showDelResult treats a non-null model
 * with code 0 as success: it records a "user_del" analytics event with the phone, logs out and
 * closes.
 */
package com.zaldalor.muyu.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.present.DelUserPresent;

import app.util.PreferenceCache;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销用户
 *
 */

public class DelUserActivity extends BaseActivity<DelUserPresent> {

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.del_user_btn)
    public Button delUserBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                DelUserActivity.this.finish();
            }
        });

        delUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delUser();
            }
        });
    }

    private void delUser() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入登录密码");
        // Declared final so the confirm button's anonymous listener can read what was typed.
        final  EditText pwdinput = new EditText(this);
        pwdinput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        builder.setView(pwdinput);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The input is checked on the device against the cached value, so a mismatch only
                // shows a toast and sends no request.
                String pwd = PreferenceCache.getInstance().prefs.getString("user_pwd", "");
                if (pwd.equals(pwdinput.getText().toString())){
                    Toast.makeText(DelUserActivity.this, "正在注销", Toast.LENGTH_SHORT).show();
                    UserModel.User loginuser =ZApplication.getInstance().getProcess().getLoginUser();
                    getP().delUser(loginuser);
                }else {
                    Toast.makeText(DelUserActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(DelUserActivity.this, "取消注销", Toast.LENGTH_SHORT).show();
            }
        });

        // A cancelable dialog can also be closed with back or an outside tap, which runs neither
        // button handler.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void showDelResult(BaseModel msg) {


        // A null model is handled the same as a non-zero code, with the failure toast.
        if (msg!=null && msg.getCode()==0){
            Toast.makeText(DelUserActivity.this, "注销成功,有缘再见!", Toast.LENGTH_SHORT).show();
            Map<String, Object> map  = new HashMap<>();
            // The phone is read from the login user before logout() is called.
            map.put("phone",ZApplication.getInstance().getProcess().getLoginUser().getPhone());
            MobclickAgent.onEventObject(this, "user_del", map);
            ZApplication.getInstance().getProcess().logout();
            finish();
        }
        else {
            Toast.makeText(DelUserActivity.this, "注销失败,稍后重试", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public DelUserPresent newP() {
        return new DelUserPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_del_user;
    }
}
