/*
 * Lets a user tie a phone number and password to a profile passed in by the launching Intent.
 * initData reads the "wx_code", "headimgurl" and "nickname" extras and shows the name and avatar
 * when "wx_code" is present. The code button checks the number, asks BindPhonePresent for an SMS
 * code and starts a 60-second countdown; getCodeResult resets the button if the request fails. The
 * bind button checks the form and passes everything to the presenter's bindPhone. showBindResult
 * then closes the screen on success or shows the returned message.
 */
package com.zaldalor.muyu.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.present.BindPhonePresent;
import com.zaldalor.muyu.util.Utils;

import app.image.GlideImageLoader;
import app.image.ImageLoaders;

/**
 * 绑定手机号
 *
 */

public class BindPhoneActivity extends BaseActivity<BindPhonePresent> implements View.OnClickListener {

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.btn_bind)
    public Button btn_bind;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_pwd)
    public TextView user_pwd;
    @BindView(R.id.user_pwd2)
    public TextView user_pwd2;
    @BindView(R.id.wx_icon)
    public ImageView wx_icon;
    @BindView(R.id.wx_name)
    public TextView wx_name;
    @BindView(R.id.user_smscode)
    public EditText userSmsCodeText;
    @BindView(R.id.user_get_smscode)
    public Button user_get_smscode;

    /**
     * Holds the "wx_code" extra; when it is empty the profile row is left untouched. It is the
     * first argument of every bindPhone request.
     */
    public String wxOpenId;

    public String headimgurl;
    public String nickname;

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public BindPhonePresent newP() {
        return new BindPhonePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Read only by onBackPressed and written only by setUserComponentCanuse.
     */
    public boolean backEnable = true;

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        btn_bind.setOnClickListener(this);
        user_get_smscode.setOnClickListener(this);

        // A missing extra yields null, and TextUtils.isEmpty treats null as empty, so the profile
        // block below is skipped.
        wxOpenId  = getIntent().getStringExtra("wx_code");
        headimgurl = getIntent().getStringExtra("headimgurl");
        nickname  = getIntent().getStringExtra("nickname");


        if(!TextUtils.isEmpty(wxOpenId)){
            wx_name.setText(nickname);
            ((GlideImageLoader) ImageLoaders.getInstance()).load(headimgurl, wx_icon, null);
        }
    }

    /**
     * Switches the phone field, the first password field and the back key together; user_pwd2 and
     * the code field are not affected.
     */
    private void setUserComponentCanuse(boolean can){
        user_name.setEnabled( can);
        user_pwd.setEnabled(can );
        backEnable = can;
    }

    @Override
    public void onBackPressed() {
        if(backEnable)
            super.onBackPressed();
    }

    private void bindPhone(){
        String name = user_name.getText().toString();
        // Checks run in a fixed order: valid phone, non-empty code, both passwords non-empty, then
        // passwords equal. The first failure shows a toast and no request is sent. For example, a
        // valid phone with code "1234" and passwords "abc"/"abd" ends at the mismatch toast.
        if(!TextUtils.isEmpty(name) && Utils.checkMobile(name)){


            String code = userSmsCodeText.getText().toString();
            if(TextUtils.isEmpty(code)){
                showToast("请输入验证码");
                return;
            }

            String pwd1 = user_pwd.getText().toString();
            String pwd2 = user_pwd2.getText().toString();

            if(!TextUtils.isEmpty(pwd1) && !TextUtils.isEmpty(pwd2)){
                if(pwd1.equals(pwd2)){
                    // Re-reads user_name and user_pwd, which here hold the same text as name and
                    // pwd1.
                    getP().bindPhone(wxOpenId, nickname, headimgurl , user_name.getText().toString(),  user_pwd.getText().toString(), code);
                }else {
                    showToast("两次密码输入的不一致");
                }
            }else {
                showToast("请输入密码");
            }

        }else {
            showToast("请正确输入用户名");
        }
    }

    /**
     * Callback for a code check: on true it sends the same bind request built from the current
     * fields, without repeating bindPhone's form checks.
     */
    public void checkCodeResult(boolean result){
        if(result){
            getP().bindPhone(wxOpenId, nickname, headimgurl , user_name.getText().toString(),  user_pwd.getText().toString(), userSmsCodeText.getText().toString());
        }else {
            showToast("验证码校验失败,请检查!");
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bind:
                bindPhone();
                break;
            case R.id.user_get_smscode:
                String tel = user_name.getText().toString();
                // Same mobile check as bindPhone; on failure it returns before the presenter call,
                // so the countdown does not start.
                if(TextUtils.isEmpty(tel)||!Utils.checkMobile(tel)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                getP().getSmsCode(tel);
                // The countdown starts as soon as the request is sent, before the result is known;
                // getCodeResult cancels it if sending fails.
                countDownTimer.start();

                break;
            default:
        }
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The label shows whole seconds through integer
     * division, e.g. 59500 / 1000 = 59.
     */
    public CountDownTimer countDownTimer = new CountDownTimer( 60000,1000 ) {
        @Override
        public void onTick(long millisUntilFinished) {

            user_get_smscode .setText( millisUntilFinished/1000+"秒后可重新获取");
            // Disabling on every tick keeps the button off for the whole countdown; only onFinish
            // or a failed getCodeResult enables it again.
            user_get_smscode.setEnabled(false);
        }

        @Override
        public void onFinish() {

            user_get_smscode.setText("重新获取验证码");
            user_get_smscode.setEnabled(true);

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from writing to the button after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    /**
     * Shows a success or failure toast either way. On failure it also stops the countdown and
     * makes the button usable again at once.
     */
    public void getCodeResult(boolean result){
        showToast(result?"获取验证码成功,已发送到您的手机":"获取验证码失败,请稍后重试");
        if(!result){
            countDownTimer.cancel();
            user_get_smscode.setText("获取验证码");
            user_get_smscode.setEnabled(true);
        }
    }


    /**
     * Inputs and the back key are re-enabled first, so after a failure the form stays editable and
     * only the message is shown.
     */
    public void showBindResult(boolean result,String msg) {
        setUserComponentCanuse(true);
        if (result) {
            finish();
        } else {
            showToast( msg);
        }
    }

}
