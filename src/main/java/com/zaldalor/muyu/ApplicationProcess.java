/*
 * Keeps the process-wide app state: the login flag and user, the app config, a list of local PDF
 * files and a network-time error flag. ZApplication.onCreate calls init, which sets up the
 * preference cache and, when the stored "isFirstEnterApp" flag is false, starts a background
 * thread that sets up image loading, Umeng analytics and WeChat registration, then sets initEnd.
 * Login state is split three ways: isLogin and loginUser here, the token and profile in
 * DataCenter, and a token in the preferences; logout clears all three. initTBX5 downloads the X5
 * web core on the first run and initializes it directly on later runs.
 */
package com.zaldalor.muyu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.AppConfig;
import com.zaldalor.muyu.model.CLocalFile;
import com.zaldalor.muyu.model.LoginUser;
import com.zaldalor.muyu.model.UserModel;

import app.image.GlideImageLoader;
import app.image.ImageLoaders;
import app.util.PreferenceCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplicationProcess {

    /**
     * The owning Application, used as the context for SDK setup, receiver registration and media
     * scanning.
     */
    public ZApplication application;
    /**
     * A user set explicitly; when it is null while logged in, getLoginUser builds one from
     * DataCenter instead.
     */
    public UserModel.User loginUser;
    public boolean isLogin;
    public AppConfig appConfig;
    /**
     * Starts as an empty list, so readers get an empty list rather than null unless
     * setPdfFiles(null) is called.
     */
    public List<CLocalFile> pdfFiles = new ArrayList<>();
    /**
     * Starts true and stays so until a caller clears it through setNetTimeErr or the field.
     */
    public boolean netTimeErr = true;
    /**
     * Set true by the setup thread only after all of its work has run; init checks it before
     * starting that thread.
     */
    public boolean initEnd = false;
    public static final String TAG = ApplicationProcess.class.getSimpleName();
    /** * 微信开放平台申请到的app_id */
    public static final String APP_ID = "YOUR_WX_APP_ID";
    /** * IWXAPI 是第三方app和微信通信的openapi接口 */
    public IWXAPI api;

    public boolean hasGotToken = false;

    public ApplicationProcess(ZApplication application) {
        this.application = application;
        appConfig = new AppConfig();
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * The logged-in user for the callers typed on UserModel.User. The app keeps the user in
     * DataCenter (token, server profile); unless a user was set here, its phone and token come
     * from there while logged in.
     */
    public UserModel.User getLoginUser() {
        // The built user is returned but not stored in loginUser, so each call makes a new object;
        // when isLogin is false the stored field is returned as is, which may be null.
        if (loginUser == null && isLogin) {
            UserModel.User user = new UserModel.User();
            user.setToken(DataCenter.getInstance().getToken());
            LoginUser info = DataCenter.getInstance().getLoginUser();
            // With no LoginUser in DataCenter, the phone falls back to the "user_name" preference,
            // or "" when that is absent.
            user.setPhone(info != null ? info.getMobile() : PreferenceCache.getInstance().prefs.getString("user_name", ""));
            return user;
        }
        return loginUser;
    }

    public void setLoginUser(UserModel.User loginUser) {
        this.loginUser = loginUser;
        // Only the preference token is blanked here; isLogin and DataCenter keep their values,
        // whereas logout clears everything.
        if (loginUser == null) {//注销登录信息
            PreferenceCache.getInstance().putString("token", "");
        }
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        this.isLogin = login;
    }

    public List<CLocalFile> getPdfFiles() {
        return pdfFiles;
    }

    public void setPdfFiles(List<CLocalFile> pdfFiles) {
        this.pdfFiles = pdfFiles;
    }

    public void init() {
        // The cache must be initialized first, because the flag read below and the setup thread
        // both go through it.
        PreferenceCache.getInstance().init(application);
        //非首次进入应用时，在后台线程完成初始化
        boolean firstEnter = PreferenceCache.getInstance().getBoolean("isFirstEnterApp", true);
        if (!firstEnter) {
            if (!initEnd) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ((GlideImageLoader)ImageLoaders.getInstance()).init(application, null);
                        initUM();
                        // api stays null until the setup thread reaches this call.
                        regToWx();
                        initEnd = true;
                    }
                }).start();
            }
        }
    }

    /**
     * 初始化友盟
     */
    private void initUM() {
        // Registers with Umeng as a phone device on the "Common" channel, with no push secret.
        UMConfigure.init(application, "YOUR_UMENG_APPKEY",
                "Common",
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);//支持多进程打点
    }

    /**
     * 初始化腾讯x5浏览器
     * 预加载x5内核
     */
    private void preinitX5WebCore() {
        // preInit runs only when the X5 core is not yet initialized.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(application, null);
        }
    }

    public void initTBX5() {
        // After a finished download the "needDownload" flag is cleared, so later runs go straight
        // to initX5Environment; the environment is also initialized right away here.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d("TX_TBS"," onDownloadFinish");
                PreferenceCache.getInstance().putBoolean("needDownload", false);
                QbSdk.initX5Environment(application, cb);
            }
            @Override
            public void onInstallFinish(int i) {
                Log.d("TX_TBS"," onInstallFinish"+i);
            }
            @Override
            public void onDownloadProgress(int i) {
                Log.d("TX_TBS"," onDownloadProgress"+i);
            }
        });

        // These settings go in before any download or environment init below.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // Allows the core download on mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        // Defaults to true, so the first run downloads; onDownloadFinish is what sets it false.
        boolean needDownload=PreferenceCache.getInstance().getBoolean("needDownload", true);
        Log.d("TX_TBS","needDownload="+needDownload);
        if (needDownload) {
            TbsDownloader.startDownload(application);
        } else {
            QbSdk.initX5Environment(application, cb);
        }
    }

    /**
     * Shared by both initX5Environment calls; it only logs the results.
     */
    public QbSdk.PreInitCallback cb=new QbSdk.PreInitCallback() {
        @Override
        public void onViewInitFinished(boolean arg0) {
            // x5内核初始化完成的回调，为true表示x5内核加载成功
            Log.d("TX_TBS"," onViewInitFinished is " + arg0);
        }

        @Override
        public void onCoreInitFinished() {
            Log.d("TX_TBS"," onCoreInitFinished");
        }
    };

    private void refreshMedia() {
        // Scans files directly under Download/Xpdf in external storage; with a missing or
        // unreadable directory listFiles gives null, and that or an empty directory means no scan.
        String downPath= Environment.getExternalStorageDirectory() +
                File.separator + "Download" +
                File.separator + "Xpdf" +
                File.separator;
        File file = new File(downPath);
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            String[] paths = new String[files.length];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = files[i].getAbsolutePath();
            }
            // Null MIME types leave the type to the scanner, and no completion callback is given.
            MediaScannerConnection.scanFile(application, paths,
                    null,
                    null);
        }
    }

    public boolean isNetTimeErr() {
        return netTimeErr;
    }

    public void setNetTimeErr(boolean netTimeErr) {
        this.netTimeErr = netTimeErr;
    }

    public void scanFile(Context context, String path) {
        try {
            // Scans one path; the listener logs the path and the resulting uri, which is null if
            // the scan failed, and any exception thrown here is printed and swallowed.
            MediaScannerConnection.scanFile(context, new String[]{ path }, //扫描文件路径
                    null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("*******", "Scanned " + path + ":");
                            //扫描完成
                            Log.i("*******", "-> uri=" + uri);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void regToWx() {
        // Created with signature checking on, then registered under APP_ID.
        api = WXAPIFactory.createWXAPI(application, APP_ID, true);
        api.registerApp(APP_ID);
        // Registered on the application context so it lasts for the process, registering again
        // each time WeChat sends its refresh broadcast.
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Clears the login flag, the user and the token, here, in DataCenter and in the preferences.
     */
    public void logout() {
        // Unlike setLoginUser(null), this also clears the flag and the DataCenter user and token.
        isLogin = false;
        loginUser = null;
        DataCenter.getInstance().setLoginUser(null);
        DataCenter.getInstance().setToken("");
        PreferenceCache.getInstance().putString("token", "");
    }

    /**
     * No cleanup yet; called from ZApplication.onTerminate.
     */
    public void onTerminate() {
    }
}
