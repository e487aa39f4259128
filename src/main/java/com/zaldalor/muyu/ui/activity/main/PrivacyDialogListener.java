/*
 * Reacts to SpreadActivity's privacy dialog. Agreeing records consent, runs SdkInitializer with
 * the activity's context and moves on to the next screen, while declining finishes the activity.
 */
package com.zaldalor.muyu.ui.activity.main;

import j7.PrivacyDialog;

import n7.SdkInitializer;

import q7.AgreementStore;

public final class PrivacyDialogListener implements PrivacyDialog.Listener {

    final SpreadActivity activity;

    PrivacyDialogListener(SpreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        AgreementStore.INSTANCE.setAgreed(true);
        SdkInitializer.INSTANCE.init(SpreadActivity.contextOf(activity));
        activity.navigateNext();
    }

    @Override
    public void onDisagree() {
        activity.finish();
    }
}
