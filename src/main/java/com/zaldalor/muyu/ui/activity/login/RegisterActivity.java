/*
 * Registers a new account by phone, SMS code and password. requestCaptcha checks the phone and
 * shows a CaptchaHelper. The helper's listener passes its result to checkCaptcha, which asks the
 * server to send an SMS code and, on success, starts a 60-step countdown on the code button.
 * register then checks the agreement row and the three fields in order and submits them, closing
 * the screen on success. The helper is built lazily and reused for every request.
 */
package com.zaldalor.muyu.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import api.MuYuApi;

import captcha.CaptchaHelper;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;

import databinding.ActivityRegisterBinding;

import ext.PhoneUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import timer.TimerUtil;

import util.AgreementTextUtil;
import util.ToastUtil;

public final class RegisterActivity extends AppBaseActivity<ActivityRegisterBinding> {

    public static final Companion companion = new Companion(null);

    /**
     * RegisterAdapterFactory creates this on the first getCaptchaHelper call, tied to this
     * activity and a CaptchaSelectionListener. Every later request reuses the same instance.
     */
    private final Lazy captchaHelper = LazyKt.lazy(new RegisterAdapterFactory());

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts this screen from any Context with a bare explicit intent; no extras are read.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, RegisterActivity.class));
        }
    }

    public RegisterActivity() {
        super(R.layout.activity_register);
    }

    /**
     * Each call creates its own counter, starting at 60, which the tick lambda captures. TimerUtil
     * receives 1000 ms and this class's tag along with that task.
     */
    private final void runCountdown() {
        Ref.IntRef seconds = new Ref.IntRef();
        seconds.element = 60;
        TimerUtil.schedule(1000L, "RegisterActivity", () -> tickCountdown(seconds, this));
    }

    // Counts the captcha button down and re-enables it once the time has run out.
    private static final void tickCountdown(Ref.IntRef time, RegisterActivity activity) {
        // Example: starting from 60, the first tick shows 59 and keeps the button disabled. The
        // tick that brings the count to 0 shows 0, and only the tick after that restores the label
        // and enables the button.
        if (time.element > 0) {
            time.element--;
            activity.getBinding().tvGetCaptcha.setText("验证码(" + time.element + ')');
            activity.getBinding().tvGetCaptcha.setEnabled(false);
            return;
        }
        activity.getBinding().tvGetCaptcha.setText("获取验证码");
        activity.getBinding().tvGetCaptcha.setEnabled(true);
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        AppCompatTextView tvXyView = getBinding().tvXy;
        AgreementTextUtil.setAgreementText(tvXyView);
        getBinding().llAgreement.setOnClickListener(view -> toggleAgreement(this, view));
    }

    /**
     * Same toggle as in LoginActivity: flips the row's selected flag and its icon. register will
     * not submit unless the flag is set.
     */
    private static final void toggleAgreement(RegisterActivity activity, View view) {
        activity.getBinding().llAgreement.setSelected(!activity.getBinding().llAgreement.isSelected());
        if (activity.getBinding().llAgreement.isSelected()) {
            activity.getBinding().ivAgreement.setImageResource(R.mipmap.icon_select);
        } else {
            activity.getBinding().ivAgreement.setImageResource(R.mipmap.icon_unselect);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Checks the number with PhoneUtil.isMobile, so a malformed number is rejected before any
     * captcha appears. register itself only checks that the phone field is not empty.
     */
    public final void requestCaptcha() {
        String phone = String.valueOf(getBinding().etPhone.getText());
        if (PhoneUtil.isMobile(phone)) {
            getCaptchaHelper().show(phone);
        } else {
            ToastUtil.show("请输入手机号码");
        }
    }

    /**
     * Checks stop at the first failure, in the order agreement, phone, code, password. Only empty
     * strings fail, and the phone is not checked with PhoneUtil here.
     */
    public final void register() {
        String phone = String.valueOf(getBinding().etPhone.getText());
        String captcha = String.valueOf(getBinding().etCaptcha.getText());
        String password = String.valueOf(getBinding().etPassword.getText());
        if (!getBinding().llAgreement.isSelected()) {
            ToastUtil.show("請先同意協議");
            return;
        }
        if (phone.length() == 0) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (captcha.length() == 0) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (password.length() == 0) {
            ToastUtil.show("请输入登陆密码");
            return;
        }
        final class RegisterSubmitCallback extends Lambda implements Function1 {
            RegisterSubmitCallback() {
                super(1);
            }

            /**
             * On success the screen just closes. No token is stored and no login happens, so the
             * user returns to the screen that started registration, such as LoginActivity.
             */
            public final void onRegisterSuccess(BaseResDto<Object> resp) {
                ToastUtil.show("注册成功");
                RegisterActivity.this.finish();
            }

            @Override
            public Object invoke(Object obj) {
                onRegisterSuccess((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onRegistered = new RegisterSubmitCallback();
        Function1 onError = RegisterErrorHandler.instance;
        // The first subscribe callback receives the response and the second the error, each
        // through its own static helper.
        MuYuApi.INSTANCE.register(this, phone, captcha, password)
                .subscribe(obj -> deliverRegisterResult(onRegistered, obj), obj -> deliverRegisterError(onError, obj));
    }

    private static final void deliverRegisterResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deliverRegisterError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Runs only after the SMS request succeeds, so a failed request starts no countdown.
     */
    private final class RegisterCaptchaCallback extends Lambda implements Function1<BaseResDto<Object>, Unit> {
        RegisterCaptchaCallback() {
            super(1);
        }

        public final void onCaptchaSent(BaseResDto<Object> resp) {
            ToastUtil.show("验证码发送成功");
            RegisterActivity.this.runCountdown();
        }

        @Override
        public Unit invoke(BaseResDto<Object> resp) {
            onCaptchaSent(resp);
            return Unit.INSTANCE;
        }
    }

    /**
     * Called by CaptchaSelectionListener with the helper's result. The phone is read from the
     * field again at this point rather than taken from requestCaptcha, so any edits made in
     * between are what gets sent. "reg" is passed as the fourth argument.
     */
    public final void checkCaptcha(String captcha) {
        String phone = String.valueOf(getBinding().etPhone.getText());
        Function1 onSent = new RegisterCaptchaCallback();
        Function1 onError = RegisterCaptchaErrorHandler.instance;
        MuYuApi.INSTANCE.sendSmsCode(this, phone, captcha, "reg")
                .subscribe(obj -> deliverCaptchaResult(onSent, obj), obj -> deliverCaptchaError(onError, obj));
    }

    /**
     * This helper and deliverCaptchaError only forward the value to the given Function1.
     */
    private static final void deliverCaptchaResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deliverCaptchaError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private final CaptchaHelper getCaptchaHelper() {
        return (CaptchaHelper) this.captchaHelper.getValue();
    }

    /**
     * Runs once, for captchaHelper. It passes this activity and a CaptchaSelectionListener that
     * sends results to checkCaptcha.
     */
    private final class RegisterAdapterFactory extends Lambda implements Function0<CaptchaHelper> {
        RegisterAdapterFactory() {
            super(0);
        }

        @Override
        public final CaptchaHelper invoke() {
            return new CaptchaHelper(RegisterActivity.this, new CaptchaSelectionListener(RegisterActivity.this));
        }
    }
}
