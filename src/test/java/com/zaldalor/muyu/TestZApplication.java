package com.zaldalor.muyu;

import com.bumptech.glide.Glide;
import com.zaldalor.muyu.data.DataCenter;

import app.backstack.BackStackManager;
import app.util.PreferenceCache;

/**
 * The application Robolectric creates for each test (Test + the manifest's application class):
 * the app as it starts, without what an earlier test left in its static singletons.
 */
public class TestZApplication extends ZApplication {
    @Override
    public void onCreate() {
        DataCenter.instance = null;
        PreferenceCache.instance = null;
        PreferenceCache.cache.clear();
        BackStackManager.instance = null;
        Glide.tearDown(); // its caches live in this test's app directories
        super.onCreate();
    }
}
