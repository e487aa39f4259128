/*
 * Binds WebViewActivity's four view fields by id. The error and loading views are bound as plain
 * Views, while the WebView and nav bar are checked against their types. Each lookup throws if the
 * id is missing. unbind nulls the target before the fields, so it works once and throws on any
 * later call.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // These two need no cast, because the activity only changes their visibility and click
        // listener.
        target.errorView = Utils.findRequiredView(source, R.id.view_error, "field 'errorView'");
        target.loadingView = Utils.findRequiredView(source, R.id.web_loading, "field 'loadingView'");
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorView = null;
        target.loadingView = null;
        target.mWebView = null;
        target.navBar = null;
    }
}
