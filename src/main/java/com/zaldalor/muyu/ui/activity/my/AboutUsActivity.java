/*
 * Shows the about screen with the app's version and is opened through the static launcher without
 * extras. initView binds the layout to this lifecycle and writes the version name from AppInfo
 * into the version text.
 */
package com.zaldalor.muyu.ui.activity.my;

import android.content.Context;
import android.content.Intent;

import app.AppInfo;

import com.zaldalor.muyu.base.AppBaseActivity;

import databinding.AboutUsActivityBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AboutUsActivity
        extends AppBaseActivity<AboutUsActivityBinding> {
    public static final AboutUsLauncher launcher;

    static {
        launcher = new AboutUsLauncher(null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        AboutUsActivityBinding binding = (AboutUsActivityBinding) getBinding();
        // Prefixes the version name with "v", so a version name of 2.3.1 shows as "v2.3.1".
        binding.versionText.setText("v" + AppInfo.INSTANCE.getVersionName(this));
    }

    public AboutUsActivity() {
        super(com.zaldalor.muyu.R.layout.activity_about_us);
    }

    public static final class AboutUsLauncher {
        private AboutUsLauncher() {
        }

        public AboutUsLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Carries no extras, so the screen depends only on AppInfo.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }

    }
}
