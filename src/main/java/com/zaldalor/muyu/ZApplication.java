/*
 * Application subclass that creates and starts an ApplicationProcess in onCreate and exposes both
 * it and itself through static access.
 */
package com.zaldalor.muyu;

import android.app.Application;

import app.backstack.BackStackManager;

public class ZApplication extends Application {
    public ApplicationProcess mProcess;

    public static int time = 1;
    public static long EndTime;

    public static ZApplication sInstance;
    public static ZApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BackStackManager.install(this);
        // sInstance is set only after init returns, so getInstance gives null during init; the
        // setup thread uses the passed application instead.
        mProcess = new ApplicationProcess(this);
        mProcess.init();
        sInstance = this;
    }

    public ApplicationProcess getProcess() {
        return mProcess;
    }

    @Override
    public void onTerminate() {
        if (mProcess != null) {
            mProcess.onTerminate();
        }
        super.onTerminate();
    }


}
