/*
 * Shows the about screen: binds the nav bar, two link texts and the version label, fills the
 * version from the package manager, and opens WebViewActivity with the agreement or privacy URL
 * taken from the app config.
 */
package com.zaldalor.muyu.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;

/**
 * 关于我们: the app's name and version, and links to the user agreement and the privacy policy.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.navbar)
    public ZNavBar navBar;
    @BindView(R.id.user_agreement)
    public TextView userAgreement;
    @BindView(R.id.user_privacy)
    public TextView userPrivacy;
    @BindView(R.id.version)
    public TextView version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * No presenter, so getP returns null for this screen.
     */
    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(mBackListener);
        userAgreement.setOnClickListener(this);
        userPrivacy.setOnClickListener(this);
        try {
            // Prints the installed versionName with a "v" prefix; versionName 1.2.0 shows v1.2.0.
            version.setText("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and the label keeps its layout text.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Only the two link views use this listener, so any click that is not the agreement opens
        // the privacy policy.
        if (v.getId() == R.id.user_agreement) {
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_agreement_addr);
        } else {
            // URLs are read at click time from the config the process holds.
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_privacy_addr);
        }
        startActivity(intent);
    }
}
