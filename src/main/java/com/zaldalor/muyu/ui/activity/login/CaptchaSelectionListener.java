/*
 * Passes the value produced by CaptchaHelper to RegisterActivity.checkCaptcha, which sends it with
 * the phone number to request an SMS code.
 */
package com.zaldalor.muyu.ui.activity.login;

import captcha.CaptchaHelper;

public final class CaptchaSelectionListener implements CaptchaHelper.Listener {
    final RegisterActivity activity;

    CaptchaSelectionListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptcha(String captcha) {
        this.activity.checkCaptcha(captcha);
    }
}
