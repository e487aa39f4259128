/*
 * Registers a new account from a phone number, an SMS code and a password typed twice. Getting the
 * SMS code takes two steps: first the phone number is checked, then a dialog shows an image
 * captcha for that number. Submitting the captcha starts a 60-second countdown on the request
 * button and asks the presenter for the code. checkCodeResult, getCodeResult and
 * showRegisterResult take the outcomes and update the screen. On success the credentials are saved
 * and posted as a LoginResultEvent before the screen closes.
 */
package com.zaldalor.muyu.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.event.LoginResultEvent;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.present.RegisterPresent;
import com.zaldalor.muyu.util.Utils;

import app.bus.BusProvider;
import app.util.PreferenceCache;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<RegisterPresent> implements View.OnClickListener {

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.btn_register)
    public Button registerBtn;
    @BindView(R.id.user_name)
    public EditText userNameText;
    @BindView(R.id.user_pwd)
    public EditText userPwdText;
    @BindView(R.id.user_pwd2)
    public EditText userPwd2Text;
    @BindView(R.id.user_agreement)
    public TextView userAgreement;
    @BindView(R.id.user_privacy)
    public TextView userPrivacy;
    @BindView(R.id.user_smscode)
    public EditText userSmsCodeText;
    @BindView(R.id.user_get_smscode)
    public Button user_get_smscode;

    /**
     * Text last entered in the captcha dialog, sent along with the SMS code request.
     */
    public String mCaptcha;

    public AlertDialog dialog;
    /**
     * Runs 60 s with 1 s ticks and shows whole seconds left: 45500 ms left gives 45 through
     * integer division. The button stays disabled until onFinish, or until getCodeResult cancels
     * the timer after a failed request.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            user_get_smscode.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            user_get_smscode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            user_get_smscode.setText("重新获取验证码");
            user_get_smscode.setEnabled(true);

        }
    };

    @Override
    public RegisterPresent newP() {
        return new RegisterPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navBar.setBackOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        registerBtn.setOnClickListener(this);
        userPrivacy.setOnClickListener(this);
        userAgreement.setOnClickListener(this);
        user_get_smscode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_register:
                register();
                break;
            case R.id.user_privacy:
                intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_privacy_addr);
                startActivity(intent);
                break;
            case R.id.user_agreement:
                intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_agreement_addr);
                startActivity(intent);
                break;
            case R.id.user_get_smscode:
                String username = userNameText.getText().toString();
                // The number is validated before any captcha is requested, because the captcha URL
                // is built from it.
                if (TextUtils.isEmpty(username) || !Utils.checkMobile(username)) {
                    showToast("请输入正确的手机号码");
                    break;
                } else {
                    setShowText(username);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: phone format, non-empty SMS code, both passwords non-empty,
     * passwords equal. The first failure shows a toast and stops; only when every check passes is
     * the presenter asked to register.
     */
    private void register() {
        String phone = userNameText.getText().toString();
        if (TextUtils.isEmpty(phone) || !Utils.checkMobile(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }

        String smscode = userSmsCodeText.getText().toString();
        if (TextUtils.isEmpty(smscode)) {
            showToast("请输入验证码");
            return;
        }

        String pwd = userPwdText.getText().toString();
        String pwd2 = userPwd2Text.getText().toString();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            showToast("请输入密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showToast("两次密码输入的不一致");
            return;
        }

        getP().register(phone, pwd, smscode);

    }

    private void setShowText(String mobile) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
        LayoutInflater layoutInflater = LayoutInflater.from(RegisterActivity.this);
        View content = layoutInflater.inflate(R.layout.captcha_dialog, null);
        ImageView captcha = content.findViewById(R.id.captcha);
        captcha.setOnClickListener(view -> {
            // The time parameter makes every URL distinct, so each tap fetches a new captcha image
            // instead of reusing a cached one.
            Glide.with(RegisterActivity.this).load(Api.getBaseUrl() + "sms/captcha?mobile=" + mobile + "&time=" + System.currentTimeMillis() + "").into(captcha);
        });
        Glide.with(RegisterActivity.this).load(Api.getBaseUrl() + "sms/captcha?mobile=" + mobile + "&time=" + System.currentTimeMillis() + "").into(captcha);
        builder.setView(content);

        EditText edit = content.findViewById(R.id.edit);
        edit.requestFocus();

        (content.findViewById(R.id.save)).setOnClickListener(v -> {
            // The countdown starts before the request's result is known, and getCodeResult resets
            // the button if the request fails. The dialog closes whatever text was entered.
            mCaptcha = edit.getText().toString();
            // 重发时倒计时60秒
            if (countDownTimer != null) {
                countDownTimer.start();
            }
            getP().getSmsCode(mobile, mCaptcha);
            dialog.dismiss();
        });
        builder.setCancelable(true);
        dialog = builder.create();
        // A BitmapDrawable with no bitmap draws nothing, so it replaces the default dialog window
        // background and only the inflated layout is seen.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer updates the button once the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    public void checkCodeResult(boolean result) {
        if (!result) {
            showToast("验证码校验失败,请检查!");
        } else {
            // Re-reads the three fields at this moment and passes them on without running the
            // checks in register again.
            getP().register(userNameText.getText().toString(), userPwdText.getText().toString(), userSmsCodeText.getText().toString());
        }
    }

    public void getCodeResult(boolean result) {
        showToast(result ? "获取验证码成功,已发送到您的手机" : "获取验证码失败,请稍后重试");
        // 如果失败重置按钮
        if (!result) {
            countDownTimer.cancel();
            user_get_smscode.setText("获取验证码");
            user_get_smscode.setEnabled(true);
        }
    }

    /**
     * On success the phone number is logged as a user_register analytics event, and both
     * credentials are saved to preferences under user_name and user_pwd. A LoginResultEvent with
     * the same values is then posted. finish() only schedules closing, so the fields can still be
     * read later in this call.
     */
    public void showRegisterResult(boolean result, String msg) {
        if (result) {
            showToast("恭喜您,注册成功");
            HashMap<String, Object> map = new HashMap<>();
            map.put("phone", userNameText.getText().toString());
            MobclickAgent.onEventObject(RegisterActivity.this, "user_register", map);
            PreferenceCache.getInstance().prefs.edit().putString("user_name", userNameText.getText().toString()).apply();
            PreferenceCache.getInstance().prefs.edit().putString("user_pwd", userPwdText.getText().toString()).apply();
            finish();

            LoginResultEvent loginResultEvent = new LoginResultEvent();
            loginResultEvent.name = userNameText.getText().toString();
            loginResultEvent.pwd = userPwdText.getText().toString();
            BusProvider.getBus().post(loginResultEvent);
        } else {
            showToast("注册失败: " + msg);
        }
    }
}
