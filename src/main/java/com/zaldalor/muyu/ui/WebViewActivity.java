/*
 * Shows a web page whose address and title come from the intent extras "url" and "title", with a
 * loading overlay and a tappable error view. onCreate ensures that a BackStackManager is listening
 * to activity lifecycle events. initData clears the WebView's cache and history, applies the
 * settings and reads the extras; for two known titles it also picks a bundled HTML file as a
 * fallback. Every onResume calls loadUrl, which installs fresh clients and loads mainUrl again. A
 * failed load switches to the fallback file if there is one, otherwise to the error view, and
 * loadError stops onPageFinished from showing the WebView again.
 */
package com.zaldalor.muyu.ui;

import android.app.Application;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

import app.backstack.BackStackManager;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 错误
     */
    @BindView(R.id.view_error)
    public View errorView;
    /**
     * 加载中
     */
    @BindView(R.id.web_loading)
    public View loadingView;
    /**
     * WebView
     */
    @BindView(R.id.web_view)
    public WebView mWebView;
    @BindView(R.id.navbar)
    public ZNavBar navBar;

    public WebSettings mSettings;

    /**
     * 请求网络的Url
     */
    public String mainUrl;
    /**
     * Bundled asset loaded when mainUrl fails. It stays null for any title other than the two
     * matched in initData.
     */
    public String localUrl;
    /**
     * Set when a load fails and there is no fallback; reset before each new load.
     */
    public boolean loadError;

    /**
     * 清理缓存
     */
    private void clearCache() {
        // Any Throwable is swallowed, so a failure while clearing never stops initData or
        // onDestroy.
        try {
            // Passing true also deletes the disk cache files, not only the in-memory cache.
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.clearHistory();
        } catch (Throwable ignored) {
        }
    }

    /**
     * 配置WebView的设置
     */
    private void initWebSettings() {
        // 如果WebView为空
        if (mWebView == null)
            return;
        // 获取设置
        mSettings = mWebView.getSettings();
        // 如果设置为空
        if (mSettings == null)
            return;
        mSettings.setUseWideViewPort(true);
        // 是否缩放
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setSupportZoom(true);
        mSettings.setBuiltInZoomControls(true);
        mSettings.setTextZoom(100);
        // 是否显示缩放按钮
        mSettings.setDisplayZoomControls(false);
        // 是否支持多窗口
        mSettings.supportMultipleWindows();
        mSettings.setDomStorageEnabled(true);
        // 是否允许数据库存储
        mSettings.setDatabaseEnabled(true);
        mSettings.setAppCacheEnabled(true);
        // 是否允许访问文件
        mSettings.setAllowFileAccess(true);
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否载入网络图片
        mSettings.setLoadsImagesAutomatically(true);
        // WebView的编码转换
        mSettings.setDefaultTextEncodingName("utf-8");
        // 是否保存密码
        mSettings.setSavePassword(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // Mixed content mode and third-party cookies exist only from Lollipop onward, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            CookieManager.setAcceptFileSchemeCookies(true);
        }

        // 是否设置缓存
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 默认
        // 是否启用js
        mSettings.setJavaScriptEnabled(true);
        // 是否可以打开窗口
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 启用硬件加速
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so that the manager also receives this activity's own
        // creation callback.
        if (BackStackManager.instance == null) {
            Application application = getApplication();
            if (BackStackManager.instance == null) {
                application.registerActivityLifecycleCallbacks(BackStackManager.instance = new BackStackManager());
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBar.setBackOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 清理缓存
        clearCache();
        // 设置错误布局onclick，重新加载界面
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载等待提示
                loadingView.setVisibility(View.VISIBLE);
                loadError = false;
                mWebView.loadUrl(mainUrl);
            }
        });

        // 设置WebViewSetting
        initWebSettings();

        // May be null if the extra is absent.
        mainUrl = getIntent().getStringExtra("url");
        // 获取标题
        String title = getIntent().getStringExtra("title");
        // A null or empty title leaves the nav bar's existing title in place.
        boolean titleEmpty = title == null || title.length() <= 0;
        // 如果不为空
        if (!titleEmpty) {
            navBar.setTitle(title);
        }

        // Exact title matches pick the bundled agreement page or privacy page as the fallback.
        if ("用户协议".equals(title)) {
            this.localUrl = "file:///android_asset/html/user_agreement.html";
        } else if ("隐私政策".equals(title)) {
            this.localUrl = "file:///android_asset/html/user_privacy.html";
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the screen reloads mainUrl from scratch.
        super.onResume();
        // 加载网页
        loadUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache, form data and history again once the screen is gone.
        clearCache();
    }

    public void loadUrl() {
        // 加载等待提示
        loadingView.setVisibility(View.VISIBLE);
        loadError = false;
        // 设置WebChromeClient类
        mWebView.setWebChromeClient(new WebChromeClient());
        // 设置WebViewClient类
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingView.setVisibility(View.GONE);
                // 请求成功,显示webview加载内容
                if (!loadError) {
                    errorView.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode
                    , String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadingView.setVisibility(View.GONE);
                // When a fallback exists, the bundled file loads; its onPageFinished then shows
                // the WebView because loadError is still false. For example, the title "隐私政策" with
                // an unreachable url shows user_privacy.html.
                if (!TextUtils.isEmpty(localUrl)) {
                    mWebView.loadUrl(localUrl);
                } else {
                    // 记录加载失败
                    view.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    loadError = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default returns false, so the WebView follows links itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
        // 请求网络,显示webview加载内容
        mWebView.loadUrl(mainUrl);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
