/*
 * Launch screen that waits one second after initView and then asks for privacy consent or goes
 * straight on. Until consent is stored, the privacy dialog is shown, and its listener calls
 * navigateNext when the user agrees. Once consent is stored, navigateNext runs directly. It opens
 * MainActivity when a token is stored and LoginActivity when the token is empty, and it finishes
 * this activity in both cases.
 */
package com.zaldalor.muyu.ui.activity.main;

import android.content.Context;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.activity.login.LoginActivity;

import j7.PrivacyDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import q7.AgreementStore;
import q7.UserRepository;

import r6.ActivitySpreadBinding;

public final class SpreadActivity extends AppBaseActivity<ActivitySpreadBinding> {

    public SpreadActivity() {
        super(R.layout.activity_spread);
    }

    /**
     * Built only on first show, so a user who has already agreed never creates the dialog.
     */
    private final Lazy<PrivacyDialog> privacyDialog = LazyKt.lazy(() -> {
        final PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setListener(new PrivacyDialogListener(this));
        return dialog;
    });

    private PrivacyDialog getPrivacyDialog() {
        return privacyDialog.getValue();
    }

    public static Context contextOf(SpreadActivity activity) {
        return activity.getContext();
    }

    public void navigateNext() {
        final String token = UserRepository.INSTANCE.getToken();
        if (!token.isEmpty()) {
            MainActivity.Companion.start(this);
        } else {
            LoginActivity.Companion.start(this);
        }
        finish();
    }

    // The privacy dialog is shown until the user has agreed once.
    private static void checkAndNavigate(SpreadActivity activity) {
        if (AgreementStore.INSTANCE.isAgreed()) {
            activity.navigateNext();
        } else {
            activity.getPrivacyDialog().show();
        }
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        getBinding().getRoot().postDelayed(() -> checkAndNavigate(this), 1000L);
    }

    @Override
    protected void initData() {
    }
}
