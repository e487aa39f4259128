/*
 * Shows a web page in an in-app WebView under a title bar. Callers go through the static launcher,
 * which puts the url and title into the Intent only for http or https addresses. The activity
 * reads both extras lazily, sets up the WebView in initView, and loads the url only if it passes
 * the same scheme check. A WebViewClient fills the title bar from the page when no title was
 * passed, flushes cookies on every page start, and uses the urlLoaded flag so that its extra load
 * runs on the first start only.
 */
package com.zaldalor.muyu.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldalor.muyu.base.AppBaseActivity;

import databinding.WebActivityBinding;

import ext.ListUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WebActivity
        extends AppBaseActivity<WebActivityBinding> {
    /**
     * Entry point for opening this screen; it is created once in the static block.
     */
    public static final WebActivityLauncher launcher;

    /**
     * Reads the "url" extra on first access and caches it; a missing Intent or a missing extra
     * yields "".
     */
    private final Lazy url$delegate;
    private final Lazy title$delegate;

    /**
     * False until the first onPageStarted callback; once set it stays true for this activity
     * instance, so the load inside onPageStarted runs only once.
     */
    private boolean urlLoaded;

    public WebActivity() {
        super(com.zaldalor.muyu.R.layout.activity_web_view);

        // Lazy initializer for the url; it runs at most once, on the first getUrl call, and reads
        // getIntent at that moment.
        final class UrlProvider extends Lambda<String> implements Function0<String> {
            UrlProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                Intent intent = WebActivity.this.getIntent();
                return ListUtils.orDefault(intent != null ? intent.getStringExtra("url") : null, "");
            }
        }
        url$delegate = LazyKt.lazy(new UrlProvider());
        // Same pattern for the "title" extra, also defaulting to "", so the empty check in
        // onPageFinished needs no null test.
        final class TitleProvider extends Lambda<String> implements Function0<String> {
            TitleProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                Intent intent = WebActivity.this.getIntent();
                return ListUtils.orDefault(intent != null ? intent.getStringExtra("title") : null, "");
            }
        }
        title$delegate = LazyKt.lazy(new TitleProvider());
    }

    static {
        launcher = new WebActivityLauncher(null);
    }

    /**
     * Persists the CookieManager's cookies to storage; onPageStarted calls it for each page start.
     */
    private final void flushCookies(String url) {
        CookieManager.getInstance().flush();
    }

    /**
     * The title bar first shows the passed title, which may be empty until onPageFinished replaces
     * it; the client and script bridge are attached before the first loadUrl.
     */
    @Override
    @SuppressLint({"JavascriptInterface"})
    protected void initView() {
        ((WebActivityBinding) getBinding()).titleBar.setTitleTxt(getTitleText());
        ((WebActivityBinding) getBinding()).webBrowser.setLayerType(2, null);
        ((WebActivityBinding) getBinding()).webBrowser.setBackgroundColor(Color.parseColor("#ffffff"));

        // Scripts and DOM storage are enabled; file access, including from file URLs, is disabled;
        // mixed content follows compatibility mode.
        WebSettings settings = ((WebActivityBinding) getBinding()).webBrowser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setCacheMode(-1);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        ((WebActivityBinding) getBinding()).webBrowser.setScrollBarStyle(33554432);
        ((WebActivityBinding) getBinding()).webBrowser.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's own title replaces the bar text only when no title extra was given; a
                // null page title becomes "", which leaves the bar blank.
                if (getTitleOf(WebActivity.this).length() == 0) {
                    String title = ListUtils.orDefault(WebActivity.getBinding(WebActivity.this).webBrowser.getTitle(), "");
                    WebActivity.getBinding(WebActivity.this).titleBar.setTitleTxt(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                // Runs for every page start, the repeated load below included, before the
                // first-load check.
                flushCookiesOf(WebActivity.this, ListUtils.orDefault(url, ""));
                if (!isUrlLoaded()) {
                    // The first started URL is loaded once more
                    setUrlLoaded(true);
                    // The WebView argument may be null here; the flag is still set in that case,
                    // and no second load happens.
                    if (view != null) {
                        view.loadUrl(ListUtils.orDefault(url, ""));
                    }
                }
            }
        });

        ((WebActivityBinding) getBinding()).webBrowser.addJavascriptInterface(this, "biubiu");

        ((WebActivityBinding) getBinding()).webBrowser.setLongClickable(true);
        ((WebActivityBinding) getBinding()).webBrowser.setScrollbarFadingEnabled(true);
        ((WebActivityBinding) getBinding()).webBrowser.setDrawingCacheEnabled(true);
        if (isWebUrl(getUrl())) {
            ((WebActivityBinding) getBinding()).webBrowser.loadUrl(getUrl());
        }
    }

    private static boolean isWebUrl(String url) {
        return StringsKt.startsWith(url, "http://", false) ||
                StringsKt.startsWith(url, "https://", false);
    }

    /**
     * These static accessors let the anonymous client reach the private binding, title and cookie
     * flush.
     */
    public static final WebActivityBinding getBinding(WebActivity activity) {
        return activity.getBinding();
    }

    public static final String getTitleOf(WebActivity activity) {
        return activity.getTitleText();
    }

    public static final void flushCookiesOf(WebActivity activity, String url) {
        activity.flushCookies(url);
    }

    @Override
    protected void initData() {
    }

    private final String getTitleText() {
        return (String) this.title$delegate.getValue();
    }

    private final String getUrl() {
        return (String) this.url$delegate.getValue();
    }

    public final boolean isUrlLoaded() {
        return this.urlLoaded;
    }

    public final void setUrlLoaded(boolean urlLoaded) {
        this.urlLoaded = urlLoaded;
    }

    /**
     * start drops the request without any signal when the url is not http or https, so no activity
     * opens.
     */
    public static final class WebActivityLauncher {
        private WebActivityLauncher() {
        }

        public WebActivityLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, String url, String title) {
            if (!StringsKt.startsWith(url, "http://", false) &&
                    !StringsKt.startsWith(url, "https://", false)) {
                return;
            }
            // The title extra is stored as given, even when it is null; the lazy title getter
            // turns null into "".
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

    }
}
