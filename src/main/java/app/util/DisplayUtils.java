package app.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DisplayUtils {

    // context dp2px reads the density from, set on its first call
    public static Context displayContext;
    // application found by the lookups in dp2px
    public static Context appContext;

    // handler that broadcasts keyguard-dismissing intents; it is created but never kept
    static {
        new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                Context context = (Context) msg.obj;
                LogUtils.logTagged("DisplayUtils","try dismissing keyguard");
                try {
                    Intent intent = new Intent("com.android.systemui.START_ACTIVITY_DISMISSING_KEYGUARD")
                        .putExtra("activity_intent", new Intent(""))
                        .putExtra("intent", new Intent(""));
                    context.sendBroadcast(intent);

                    context.sendBroadcast(new Intent("action.start.activity.dismissing.keyguard")
                        .putExtra("activity_intent", new Intent(""))
                        .putExtra("intent", new Intent("")));
                } catch (Exception e) {
                    LogUtils.logTagged("DisplayUtils", "Exception: " + e.getMessage());
                }
            }
        };
    }

    // convert dp to px
    public static int dp2px(float dpValue) {
        // When displayContext is null a context is found and stored there; later calls reuse it
        // and skip the lookups.
        if (displayContext == null) {
            Context context = appContext;
            if (context == null) {
                // no context yet: look up the application object by reflection
                try {
                    // Each reflective lookup only logs its failure, and the next one is then
                    // tried.
                    Application application = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    if (application != null) {
                        appContext = application;
                        context = application;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (context == null) {
                    try {
                        context = (Application) Class.forName("android.app.AppGlobals")
                                .getMethod("getInitialApplication").invoke(null);
                        if (context != null) {
                            appContext = context;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (context == null) {
                    // Thrown only when every source gives null.
                    throw new IllegalStateException("context not initialed and cannot be reflected.");
                }
            }
            displayContext = context;
        }
        float scale = displayContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest int: 10dp at density
        // 2.75 is 27.5, plus 0.5, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
