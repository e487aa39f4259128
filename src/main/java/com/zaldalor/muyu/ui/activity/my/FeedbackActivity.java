/*
 * Collects a feedback type and text and sends them to the server. The type comes from a lazily
 * built FeedbackDialog: showDialog opens it, and FeedbackTextCallback writes the chosen text into
 * typeText. submitFeedback checks both fields and calls MuYuApi.submitFeedback; on success it
 * shows a toast and closes the screen, and failures show the error message through
 * FeedbackErrorHandler.
 */
package com.zaldalor.muyu.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import api.MuYuApi;

import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;

import databinding.FeedbackActivityBinding;

import dialog.FeedbackDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import request.SaveRequest;

import util.ToastUtil;

public final class FeedbackActivity
        extends AppBaseActivity<FeedbackActivityBinding> {
    public static final FeedbackLauncher launcher;

    /**
     * The dialog is built on the first showDialog call and reused afterwards.
     */
    private final Lazy dialog$delegate;

    public FeedbackActivity() {
        super(com.zaldalor.muyu.R.layout.activity_feedback);

        final class DialogProvider extends Lambda<FeedbackDialog> implements Function0<FeedbackDialog> {
            DialogProvider() {
                super(0);
            }

            @Override
            public final FeedbackDialog invoke() {
                return new FeedbackDialog(FeedbackActivity.this, new FeedbackTextCallback(FeedbackActivity.this));
            }
        }
        dialog$delegate = LazyKt.lazy(new DialogProvider());
    }

    static {
        launcher = new FeedbackLauncher(null);
    }

    /**
     * The type is checked before the content, so when both are empty only the prompt to choose a
     * problem type appears, and no request is sent.
     */
    public final void submitFeedback() {
        String type = ((FeedbackActivityBinding) getBinding()).typeText.getText().toString();
        String content = String.valueOf(((FeedbackActivityBinding) getBinding()).contentEdit.getText());
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showTip("请选择问题类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showTip("请输入反馈内容");
            return;
        }
        SaveRequest request = MuYuApi.INSTANCE.submitFeedback(this, type, content);
        final class SubmitResultHandler extends Lambda implements Function1 {
            /**
             * Ignores the response body: any success shows the feedback-succeeded toast and
             * finishes the activity, which returns to the previous screen.
             */
            public final void handleResult(BaseResDto<Object> result) {
                ToastUtil.show("反馈成功");
                FeedbackActivity.this.finish();
            }


            SubmitResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleResult((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 consumer = new SubmitResultHandler();
        // Errors go to FeedbackErrorHandler, which shows the error's message and leaves the screen
        // open, so the user can submit again.
        request.subscribe(value -> invokeOnNext(consumer, value), value -> invokeOnError(FeedbackErrorHandler.instance, value));
    }

    /**
     * Lets FeedbackTextCallback set typeText from outside the class.
     */
    public static final FeedbackActivityBinding getBinding(FeedbackActivity activity) {
        return activity.getBinding();
    }

    private final FeedbackDialog getDialog() {
        return (FeedbackDialog) this.dialog$delegate.getValue();
    }

    private static final void invokeOnNext(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void invokeOnError(Function1 function, Object value) {
        function.invoke(value);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
    }

    /**
     * Builds the dialog on first use, then shows it.
     */
    public final void showDialog() {
        getDialog().show();
    }


    public static final class FeedbackLauncher {
        private FeedbackLauncher() {
        }

        public FeedbackLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, FeedbackActivity.class));
        }

    }
}
