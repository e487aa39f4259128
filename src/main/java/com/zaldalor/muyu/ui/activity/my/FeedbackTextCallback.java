/*
 * Receives the text chosen in FeedbackDialog and puts it into the activity's type field, which
 * submitFeedback later checks for emptiness.
 */
package com.zaldalor.muyu.ui.activity.my;

import dialog.FeedbackDialog;

public final class FeedbackTextCallback implements FeedbackDialog.TextCallback {

    final FeedbackActivity activity;

    FeedbackTextCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextSelected(String text) {
        FeedbackActivity.getBinding(activity).typeText.setText(text);
    }
}
