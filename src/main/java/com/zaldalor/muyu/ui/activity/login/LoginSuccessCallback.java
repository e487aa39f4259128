/*
 * Completes a user-id login for LoginActivity. It shows a success toast, stores the response token
 * with an empty-string default, starts MainActivity and finishes the activity it was built with.
 * It repeats the steps of the inline callback in submitLogin, so the two must be kept in step.
 */
package com.zaldalor.muyu.ui.activity.login;

import com.zaldalor.muyu.ui.activity.main.MainActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.user.LoginDto;

import ext.ListUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import store.TokenStore;

import util.ToastUtil;

final class LoginSuccessCallback extends Lambda implements Function1<BaseResDto<LoginDto>, Unit> {
    /**
     * Serves both as the Context for starting MainActivity and as the screen that is finished
     * afterwards.
     */
    final LoginActivity activity;

    public final void onLoginSuccess(BaseResDto<LoginDto> resp) {
        ToastUtil.show("登录成功");
        TokenStore.INSTANCE.saveToken(ListUtils.orDefault(resp.getDataDto().getToken(), ""));
        MainActivity.companion.start(this.activity);
        this.activity.finish();
    }

    LoginSuccessCallback(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(BaseResDto<LoginDto> resp) {
        onLoginSuccess(resp);
        return Unit.INSTANCE;
    }
}
