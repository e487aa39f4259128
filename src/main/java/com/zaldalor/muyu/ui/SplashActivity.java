/*
 * Entry screen that chooses between a first-run consent dialog and going straight to MainActivity,
 * based on the "isFirstEnterApp" preference. doNext initialises the app process object and loads a
 * saved login token and the cached fish configuration into DataCenter. It then starts MainActivity
 * once, guarded by launchFalg. The consent dialog makes the privacy policy and user agreement
 * titles tappable links, each opening WebViewActivity with an address from the app config. Other
 * helpers show device identifiers in a dialog that can copy them, and compare the network clock
 * with the device clock.
 */
package com.zaldalor.muyu.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.FishConfig;

import app.time.TimeFormat;
import app.util.PreferenceCache;
import com.google.gson.Gson;

import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class SplashActivity extends Activity {
    /**
     * Log tag, taken from the simple class name.
     */
    public static final String TAG = SplashActivity.class.getSimpleName();
    public boolean isFirstUse;
    /**
     * Set once MainActivity has been started, so startMainPage does not launch it twice. The
     * cancel button in getTestDeviceInfo also sets it.
     */
    public boolean launchFalg = false;


    public void loadLaunchPage() {

    }



    /**
     * Restores a login from the "token" preference. A missing or empty token leaves DataCenter and
     * the process login flag unchanged.
     */
    private void checkLogin() {
        String token = PreferenceCache.getInstance().prefs.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            DataCenter.getInstance().setToken(token);
            ZApplication.getInstance().getProcess().setLogin(true);
        }
    }

    /**
     * The token and FishConfig reach DataCenter before MainActivity is started.
     */
    private void doNext() {
        // Runs on every path into MainActivity: after consent on the first launch, and directly on
        // later launches.
        ZApplication.getInstance().getProcess().init();
        // run() is called directly rather than start(), so checkLogin and getFishConfig execute on
        // the calling thread and finish before startMainPage below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkLogin();
                getFishConfig();
            }
        }).run();
        startMainPage();
    }


    /**
     * Parses the JSON cached under "config" and hands the result to DataCenter.
     */
    private void getFishConfig() {
        String json = PreferenceCache.getInstance().prefs.getString("config", "");
        // The parsed object is passed on without a null check.
        FishConfig config = new Gson().fromJson(json, FishConfig.class);
        DataCenter.getInstance().setFishConfig(config);
    }

    /**
     * Reads the Date header of an HTTP connection on a background thread and compares it with the
     * local clock.
     */
    private void getNetTime() {
        new Thread() {
            public void run() {
                try {
                    URL url = new URL("http://www.baidu.com"); //取得资源对象
                    URLConnection uc = url.openConnection();//生成连接对象
                    uc.connect(); //发出连接
                    long ld = uc.getDate(); //取得网站日期时间（时间戳）
                    String text = "当前网络时间为" + TimeFormat.dateFormat.format(new Date(ld));
                    Log.i(TAG, text);
                    long nowDate = System.currentTimeMillis();
                    // The gap is absolute, so a device clock running ahead or behind counts the
                    // same.
                    long dif = Math.abs(nowDate - ld);//相差时间  超过1天
                    // The limit is 24 * 60 * 60 * 1000 = 86,400,000 ms. A gap of 90,000,000 ms
                    // passes false to setNetTimeErr; a gap of 1,000 ms passes true.
                    if (dif > 24 * 60 * 60 * 1000) {
                        Log.e(TAG, "网络时间不匹配");
                        ZApplication.getInstance().getProcess().setNetTimeErr(false);
                    } else {
                        ZApplication.getInstance().getProcess().setNetTimeErr(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The preference defaults to true, so a fresh install shows the dialog. Only pressing agree
     * stores false, which skips the dialog from then on.
     */
    private void handleFirstEnterApp() {
        if (PreferenceCache.getInstance().prefs.getBoolean("isFirstEnterApp", true)) {
            startDialog();
        } else {
            doNext();
        }
    }

    private void startDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown first so its window and default content exist. The window's
        // setContentView below then replaces that content with the custom layout.
        alertDialog.show();
        // Not cancelable, so back or an outside tap cannot dismiss it; the user has to choose
        // agree or cancel.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window == null) return;
        window.setContentView(R.layout.dialog_initmate);
        window.setGravity(Gravity.CENTER);
        TextView tvContent = window.findViewById(R.id.tv_content);

        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvSubmit = window.findViewById(R.id.tv_agree);
        String contentStr1 = "    感谢您对本公司的支持!";
        String contentStr2 = "本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(contentStr1 + contentStr2);
        // Privacy policy link: shows a toast, then opens WebViewActivity with the privacy address
        // from the process's app config.
        ClickableSpan click4 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(SplashActivity.this, "《隐私政策》", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_privacy_addr);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base call applies the default link style first; colour and underline are
                // then overridden.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.vp_common_color));        //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        // User agreement link: opens WebViewActivity with the agreement address from the same app
        // config.
        ClickableSpan click5 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_agreement_addr);
                startActivity(intent);
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.vp_common_color));        //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }

        };
        // 《隐私政策》 starts 51 chars into contentStr2, 《用户协议》 follows after "和"
        int start = contentStr1.length() + 51;
        // contentStr1 is 15 chars, so start is 66. click4 covers [66, 72), the six chars of
        // 《隐私政策》, and click5 covers [73, 79), skipping 和 at 72.
        ssb.setSpan(click4, start, start + 6, 0);
        ssb.setSpan(click5, start + 7, start + 13, 0);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // are drawn but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb, TextView.BufferType.SPANNABLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel keeps the flag true, so the dialog appears again on the next launch. It
                // then closes the splash without starting MainActivity.
                PreferenceCache.getInstance().prefs.edit().putBoolean("isFirstEnterApp", true).apply();
                alertDialog.cancel();
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agree stores false first. doNext then starts MainActivity and finishes this
                // activity, and the dialog is cancelled after that.
                PreferenceCache.getInstance().prefs.edit().putBoolean("isFirstEnterApp", false).apply();
                doNext();
                alertDialog.cancel();
            }
        });
    }

    private void startMainPage() {
        // Once MainActivity has been launched, further calls do nothing.
        if (launchFalg) return;
        startActivity(new Intent(this, MainActivity.class));
        launchFalg = true;
        finish();
    }


    /**
     * Shows the general device id and MAC in a dialog and returns them at once, before the user
     * presses a button. With a null context or a thrown exception, both entries stay null and are
     * printed as "null".
     */
    public String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
                // device info stays empty
            }
        }
        String di = "deviceInfo" + deviceInfo[0] + "," + deviceInfo[1];

        new AlertDialog.Builder(this).setTitle("测试设备")
                .setMessage(di).setPositiveButton("复制", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Copy puts the same text shown in the dialog on the clipboard.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", di);
                clipboardManager.setPrimaryClip(clipData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel starts MainActivity directly and sets launchFalg itself, instead of going
                // through startMainPage.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                launchFalg = true;
                finish();
            }
        }).show();
        Log.e(TAG, "deviceInfo" + deviceInfo[0] + " " + deviceInfo[1]);
        return deviceInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        // All navigation starts here: either the consent dialog or the direct path through doNext.
        handleFirstEnterApp();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only logs; nothing else reacts to focus changes.
        Log.e("MOTION", "transitionToEnd");
    }

}
