/*
 * Handles sign-in in two ways. submitLogin checks the agreement row and that phone and password
 * are non-empty, then logs in; on success it stores the token, opens MainActivity and finishes.
 * Separately, initView subscribes to UserIdEvent. Each user id delivered there is saved with
 * UserIdUtil and used for loginByUserId on the UI thread, which ends in the same
 * token-and-navigate steps through LoginSuccessCallback. The agreement row's selected flag is the
 * only record of consent.
 */
package com.zaldalor.muyu.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import api.MuYuApi;

import com.zaldalor.baselibrary.util.UserIdUtil;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.activity.main.MainActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.user.LoginDto;

import databinding.ActivityLoginBinding;

import event.EventSubscriber;
import event.UserIdEvent;

import ext.ListUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import navigation.AgreementNavigator;

import store.TokenStore;

import util.AgreementTextUtil;
import util.ToastUtil;

public final class LoginActivity extends AppBaseActivity<ActivityLoginBinding> {

    public static final Companion companion = new Companion(null);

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
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    public LoginActivity() {
        super(R.layout.activity_login);
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        // Registers LoginUserIdCallback on the shared UserIdEvent, with this activity passed as
        // owner. Each id it delivers starts a login by user id.
        EventSubscriber.observe(UserIdEvent.companion.getInstance(), this, new LoginUserIdCallback());
        AppCompatTextView tvXyView = getBinding().tvXy;
        AgreementTextUtil.setAgreementText(tvXyView);
        getBinding().llAgreement.setOnClickListener(view -> toggleAgreement(this, view));
    }

    /**
     * Flips the row's selected flag and swaps the icon to match. For example, the first tap
     * selects the row and shows icon_select, and the second tap clears it. submitLogin reads this
     * same flag.
     */
    private static final void toggleAgreement(LoginActivity activity, View view) {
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
     * Checks run in a fixed order and stop at the first failure: agreement, then phone, then
     * password. Only an empty string fails; text made of spaces is sent as is.
     */
    public final void submitLogin() {
        String accountStr = String.valueOf(getBinding().etPhone.getText());
        String passwordStr = String.valueOf(getBinding().etPassword.getText());
        if (!getBinding().llAgreement.isSelected()) {
            ToastUtil.show("請先同意協議");
            return;
        }
        if (accountStr.length() == 0) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (passwordStr.length() == 0) {
            ToastUtil.show("请输入密码");
            return;
        }
        final class LoginSubmitCallback extends Lambda implements Function1 {
            LoginSubmitCallback() {
                super(1);
            }

            public final void onSubmitSuccess(BaseResDto<LoginDto> resp) {
                ToastUtil.show("登录成功");
                // A null token is saved as an empty string, so TokenStore always gets a value.
                TokenStore.INSTANCE.saveToken(ListUtils.orDefault(resp.getDataDto().getToken(), ""));
                // MainActivity is started before this activity finishes, so the login screen
                // leaves the back stack and Back does not return to it.
                MainActivity.companion.start(LoginActivity.this);
                LoginActivity.this.finish();
            }

            @Override
            public Object invoke(Object obj) {
                onSubmitSuccess((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new LoginSubmitCallback();
        Function1 onError = LoginErrorHandler.instance;
        // The first subscribe callback receives the response and the second the error; each goes
        // through a static helper to the matching Function1.
        MuYuApi.INSTANCE.login(this, accountStr, passwordStr)
                .subscribe(obj -> deliverLoginResult(onSuccess, obj), obj -> deliverLoginError(onError, obj));
    }

    private static final void deliverLoginResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deliverLoginError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Receives ids from UserIdEvent. A null id becomes an empty string before the login attempt,
     * so loginWithUserId never receives null.
     */
    private final class LoginUserIdCallback extends Lambda implements Function1<String, Unit> {
        LoginUserIdCallback() {
            super(1);
        }

        public final void onUserIdLoaded(String str) {
            LoginActivity.this.loginOnUiThread(ListUtils.orDefault(str, ""));
        }

        @Override
        public Unit invoke(String str) {
            onUserIdLoaded(str);
            return Unit.INSTANCE;
        }
    }

    /**
     * openRegister starts RegisterActivity on top of this screen without any checks, and
     * openAgreement hands off to AgreementNavigator.
     */
    public final void openRegister() {
        RegisterActivity.companion.start(this);
    }

    public final void openAgreement() {
        AgreementNavigator.open(this);
    }

    /**
     * Saves the id first, then requests a login by that id, so the id stays saved even if the
     * request fails. Success runs LoginSuccessCallback and failure shows a toast through
     * LoginUserErrorHandler.
     */
    private static final void loginWithUserId(LoginActivity activity, String userId) {
        UserIdUtil.save(activity.getActivityContext(), userId);
        Function1 onSuccess = new LoginSuccessCallback(activity);
        Function1 onError = LoginUserErrorHandler.instance;
        MuYuApi.INSTANCE.loginByUserId(activity, userId)
                .subscribe(obj -> deliverUserLoginResult(onSuccess, obj), obj -> deliverUserLoginError(onError, obj));
    }

    private static final void deliverUserLoginResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deliverUserLoginError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * runOnUiThread runs the login at once if already on the UI thread and otherwise posts it
     * there. Either way, the request and its UI work start on the UI thread, whatever thread
     * delivered the id.
     */
    private final void loginOnUiThread(String str) {
        runOnUiThread(() -> loginWithUserId(this, str));
    }
}
