/*
 * Runs the reset-password screen with view binding instead of ButterKnife. Either button first
 * checks the phone number. The SMS button opens a captcha dialog whose save action starts a 60 s
 * countdown and asks the presenter for a code, while the reset button checks the code and both
 * passwords before calling resetPwd. The presenter reports back through getCodeResult and
 * showFindpwdResult.
 */
package com.zaldalor.muyu.ui;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.databinding.ActivityFindpwdBinding;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.present.ForgetPwdPresent;
import com.zaldalor.muyu.util.Utils;

import app.util.PreferenceCache;

/**
 * 找回密码: a captcha unlocks an SMS code of type reset_pwd, which sets a new password for the
 * phone number.
 */
public class FindpwdActivity extends BaseActivity<ForgetPwdPresent> implements View.OnClickListener {

    public ActivityFindpwdBinding binding;
    public AlertDialog dialog;
    /**
     * Counts 60 s in 1 s ticks and keeps the SMS button disabled; with 45500 ms left it shows
     * 45秒后可重新获取, because the division drops the fraction.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getSmscode.setText(millisUntilFinished / 1000 + "秒后可重新获取");
            binding.getSmscode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            binding.getSmscode.setText("重新获取验证码");
            binding.getSmscode.setEnabled(true);
        }
    };

    @Override
    public ForgetPwdPresent newP() {
        return new ForgetPwdPresent();
    }

    @Override
    public int getLayoutId() {
        // -1 makes BaseActivity skip setContentView and ButterKnife; the binding below supplies
        // the content.
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate already calls initData before binding exists, so initData must not touch
        // binding.
        super.onCreate(savedInstanceState);
        binding = ActivityFindpwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navbar.setBackOnClickListenser(mBackListener);
        binding.getSmscode.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        // The phone check comes first and applies to both buttons.
        String phone = binding.userName.getText().toString();
        if (TextUtils.isEmpty(phone) || !Utils.checkMobile(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (v.getId() == R.id.get_smscode) {
            showCaptcha(phone);
            return;
        }
        // Only the reset button reaches here; the checks run in order: code, then both passwords
        // filled, then the two passwords equal.
        String code = binding.smsCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        String pwd = binding.userPwd.getText().toString();
        String pwd2 = binding.userPwd2.getText().toString();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            showToast("请输入密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showToast("两次密码输入的不一致");
            return;
        }
        getP().resetPwd(phone, pwd, code);
    }

    private void showCaptcha(String mobile) {
        View content = getLayoutInflater().inflate(R.layout.captcha_dialog, null);
        ImageView captcha = content.findViewById(R.id.captcha);
        // The time parameter is appended on each load, so every request has a new URL and a new
        // captcha image is fetched instead of a cached one.
        String url = Api.getBaseUrl() + "sms/captcha?mobile=" + mobile + "&time=";
        // Tapping the image loads a fresh captcha.
        captcha.setOnClickListener(view -> Glide.with(this).load(url + System.currentTimeMillis()).into(captcha));
        Glide.with(this).load(url + System.currentTimeMillis()).into(captcha);
        EditText edit = content.findViewById(R.id.edit);
        content.findViewById(R.id.save).setOnClickListener(view -> {
            // The countdown starts before the request; getCodeResult stops it if the code fails.
            countDownTimer.start();
            getP().getSmsCode(mobile, edit.getText().toString());
            dialog.dismiss();
        });
        dialog = new AlertDialog.Builder(this).setView(content).setCancelable(true).create();
        // A BitmapDrawable with no bitmap draws nothing, so the dialog window shows only the
        // inflated content.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not keep updating the button after the screen is gone.
        countDownTimer.cancel();
    }

    public void getCodeResult(boolean result) {
        showToast(result ? "获取验证码成功,已发送到您的手机" : "获取验证码失败,请稍后重试");
        // On failure the button is enabled again at once, with its first label, instead of waiting
        // out the 60 s.
        if (!result) {
            countDownTimer.cancel();
            binding.getSmscode.setText("获取验证码");
            binding.getSmscode.setEnabled(true);
        }
    }

    public void showFindpwdResult(boolean result, String msg) {
        if (result) {
            showToast("密码重置成功");
            // Saves the phone number and the new password under user_name and user_pwd, then
            // closes the screen.
            PreferenceCache.getInstance().putString("user_name", binding.userName.getText().toString());
            PreferenceCache.getInstance().putString("user_pwd", binding.userPwd.getText().toString());
            finish();
        } else {
            showToast("重置失败: " + msg);
        }
    }
}
