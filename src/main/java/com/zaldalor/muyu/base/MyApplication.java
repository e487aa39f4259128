/*
 * Sets up the process-wide application. The static block registers with SmartRefreshLayout, once
 * at class load, an initializer that tags each refresh layout's view and creators that build a
 * LoadHeader and a LoadFooter for each layout. attachBaseContext installs MultiDex before onCreate
 * runs. onCreate stores the application in the static appContext through Companion and runs
 * AppInitializer only when AppSetting allows it. Other code reads the context through
 * Companion.getAppContext, which throws if called before onCreate has stored it.
 */
package com.zaldalor.muyu.base;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrotix.mylibrary.view.load.LoadFooter;
import com.garrotix.mylibrary.view.load.LoadHeader;

import initializer.AppInitializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import multidex.MultiDex;

import refreshapi.RefreshFooter;
import refreshapi.RefreshHeader;
import refreshapi.RefreshLayout;

import setting.AppSetting;

public final class MyApplication extends Application {
    /**
     * Shared application context, written in onCreate through Companion.setAppContext and read
     * through Companion.getAppContext, so it is null until onCreate has run.
     */
    public static Context appContext;
    public static final Companion Companion = new Companion(null);

    static {
        // Runs in the static initializer, so the defaults are registered when the class loads,
        // before onCreate and before any activity can inflate a refresh layout.
        SmartRefreshLayout.setDefaultRefreshInitializer(MyApplication::setupRefreshInitializer);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MyApplication::createRefreshHeader);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(MyApplication::createRefreshFooter);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done here rather than in onCreate so classes from secondary dex files can already be
        // loaded when onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored before the initializer runs, so code reached from AppInitializer.init can already
        // use Companion.getAppContext.
        Companion.setAppContext(this);

        // When AppSetting reports false, startup stops after storing the context and
        // AppInitializer is never called.
        if (AppSetting.INSTANCE.isInitAllowed()) {
            AppInitializer.INSTANCE.init(this);
        }
    }

    private static final void setupRefreshInitializer(Context context, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(layout, "layout");
        // Applied to every refresh layout; it tags the layout's root view with a fixed string and
        // ignores the context argument.
        layout.getLayout().setTag("close egg");
    }

    private static final RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
        // Each layout gets its own header built from the context passed in; the layout argument is
        // only null-checked.
        return new LoadHeader(context, null, 0, 6, null);
    }

    private static final RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
        // Same pattern as the header: a fresh footer per layout, from the given context.
        return new LoadFooter(context, null, 0, 6, null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the stored context, or throws an uninitialized-property exception when onCreate
         * has not stored one yet; the return after the throw is never reached.
         */
        public final Context getAppContext() {
            Context context = MyApplication.appContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            return null;
        }

        public final void setAppContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            MyApplication.appContext = context;
        }
    }
}
