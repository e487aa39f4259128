/*
 * Login screen that takes a name and password or starts WeChat authorization, and passes both
 * kinds of login to LoginPresent through getP(). A password login first checks the fields. It then
 * plays the MotionLayout transition to its end and locks the inputs and back navigation until
 * showLoginResult or showGetUserInfoResult plays it back and unlocks them. WeChat login sends an
 * auth request through the IWXAPI created in onCreate, and a code arriving later as a WXLoginEvent
 * on the bus is handed to the presenter. The saved name, password and token live in
 * PreferenceCache, which onResume reads back into the fields.
 */
package com.zaldalor.muyu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.ApplicationProcess;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.event.LoginResultEvent;
import com.zaldalor.muyu.event.WXLoginEvent;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.present.LoginPresent;
import com.zaldalor.muyu.util.Utils;

import app.bus.BusProvider;
import app.util.PreferenceCache;

public class LoginActivity extends BaseActivity<LoginPresent> implements View.OnClickListener {

    @BindView(R.id.molayout)
    public MotionLayout motionLayout;
    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.btn_register)
    public Button btn_register;
    @BindView(R.id.btn_login)
    public Button btn_login;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_pwd)
    public TextView user_pwd;
    @BindView(R.id.forget_pwd)
    public TextView forget_pwd;
    @BindView(R.id.wx_login)
    public ImageView wx_login;

    /**
     * Set from the name field at the start of each login() call, before any check, so it holds the
     * typed text even when validation rejects it.
     */
    public String userName;

    public IWXAPI api;
    /**
     * Cleared by setUserComponentCanuse(false) while a request is pending; the nav bar back button
     * and the system back key both do nothing until it is true again.
     */
    public boolean backEnable = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backEnable) {
                    finish();
                }
            }
        });

        btn_register.setOnClickListener(this);
        forget_pwd.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        wx_login.setOnClickListener(this);

        BusProvider.getBus().subscribe(this, callback);

        // A LoginResultEvent starts a presenter login with the event's name and password directly,
        // skipping the checks and UI lock in login(). This subscription and the WXLoginEvent one
        // above are removed by unregister in onDestroy.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginResultEvent>() {
            @Override
            public void onEvent(LoginResultEvent loginResultEvent) {
                getP().login(loginResultEvent.name, loginResultEvent.pwd);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (this.backEnable) super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.forget_pwd:
                startActivity(new Intent(this, FindpwdActivity.class));
                break;

            case R.id.btn_login:

                login();
                break;

            case R.id.wx_login:

                loginByWX();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        api = WXAPIFactory.createWXAPI(this, ApplicationProcess.APP_ID, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so text typed before opening the register or password-reset screen
        // is replaced by the stored values on return; a missing key gives an empty string.
        String savedName = PreferenceCache.getInstance().prefs.getString("user_name", "");
        String savedPwd = PreferenceCache.getInstance().prefs.getString("user_pwd", "");

        user_name.setText(savedName);
        user_pwd.setText(savedPwd);
    }

    private void login(){

        userName = user_name.getText().toString();
        // Stops with a toast and no request when the name is empty or fails Utils.checkMobile.
        if(TextUtils.isEmpty(userName ) || !Utils.checkMobile(userName)){
            showToast("请正确输入用户名");
            return;
        }
        String userPwd = user_pwd.getText().toString();
        if(TextUtils.isEmpty(userPwd)){
            showToast("请输入密码");
            return;
        }
        // The UI is locked only after both checks pass, so a rejected form never needs unlocking;
        // the result methods reverse these steps.
        motionLayout.transitionToEnd();
        user_name.setEnabled(false);
        user_pwd.setEnabled(false);
        setUserComponentCanuse(false);
        getP().login(userName, userPwd);
    }

    private void loginByWX(){

        //判断是否安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(LoginActivity.this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // Nothing here waits for a reply; WeChat login continues only when a WXLoginEvent with
            // a non-empty code reaches callback.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            api.sendReq(req);
        }
    }

    public String openid;
    public String headimgurl;
    public String nickname;

    /**
     * On success, info is stored as the token along with the wx nick and image values; on failure,
     * info is the toast text. An account with no phone goes to BindPhoneActivity, with the wx open
     * id passed under the key wx_code. An account with a phone is marked logged in on the process
     * object, and its phone is saved as user_name.
     */
    public void showGetUserInfoResult(boolean isok, String info, UserModel.User userModel) {

        if(isok){
            PreferenceCache.getInstance().prefs.edit().putString("nickname", userModel.getWx_user_nick()).apply();
            PreferenceCache.getInstance().prefs.edit().putString("headimgurl", userModel.getWx_user_img()).apply();
            PreferenceCache.getInstance().prefs.edit().putString("token", info).apply();
            if (TextUtils.isEmpty(userModel.getPhone())) {
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("wx_code", userModel.getWx_open_id());
                intent.putExtra("headimgurl", userModel.getWx_user_img());
                intent.putExtra("nickname", userModel.getWx_user_nick());
                startActivity(intent);
                finish();
            } else { // 已绑定手机号
                ZApplication.getInstance().getProcess().setLogin(true);
                ZApplication.getInstance().getProcess().setLoginUser(userModel);
                PreferenceCache.getInstance().prefs.edit().putString("user_name", userModel.getPhone()).apply();
                finish();
            }
        }else{
            showToast("登录失败: " + info);
        }

        // Runs in every branch, even after finish(), and releases the lock whether or not login()
        // set it.
        motionLayout.transitionToStart();
        setUserComponentCanuse(true);
    }

    /**
     * The lock is released first. On success the current field texts, not userName, are saved as
     * user_name and user_pwd, and info is saved as the token and given to DataCenter before the
     * screen closes. On failure the fields stay filled for another attempt.
     */
    public void showLoginResult(boolean b, String info) {
        motionLayout.transitionToStart();
        setUserComponentCanuse(true);
        if(b){
            PreferenceCache.getInstance().prefs.edit().putString("user_name", user_name.getText().toString()).apply();
            PreferenceCache.getInstance().prefs.edit().putString("user_pwd", user_pwd.getText().toString()).apply();
            PreferenceCache.getInstance().prefs.edit().putString("token", info).apply();
            DataCenter.getInstance().setToken(info);
            ZApplication.getInstance().getProcess().setLogin(true);
            finish();
        }else{
            showToast("登录失败: " + info);
        }
    }

    /**
     * Toggles the name, password, register and forgot-password views and backEnable together, so
     * false blocks both editing and leaving while a request runs.
     */
    private void setUserComponentCanuse(boolean flag){
        user_name.setEnabled(flag);
        user_pwd.setEnabled(flag);
        btn_register.setEnabled(flag);
        forget_pwd.setEnabled(flag);
        backEnable = flag;
    }

    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }

    /**
     * Ignores an event whose wx_code is empty; otherwise hands the code to the presenter's
     * loginWx.
     */
    public RxBus.Callback<WXLoginEvent> callback = new RxBus.Callback<WXLoginEvent>() {
        @Override
        public void onEvent(WXLoginEvent wxEvent) {
            if (!wxEvent.wx_code.isEmpty()) {
                getP().loginWx(wxEvent.wx_code);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }
}
