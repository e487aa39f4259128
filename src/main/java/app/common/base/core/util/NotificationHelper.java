/*
 * Keeps one shared NotificationHelper, reached as Holder.INSTANCE, that caches the system
 * NotificationManager and registers the "bc_feed" channel named 计划; init must run with a Context
 * before notificationManager is read.
 */
package app.common.base.core.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Holds the notification manager and the "bc_feed" channel that plan notifications are posted to.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "bc_feed";

    public boolean enabled = true;
    public NotificationManager notificationManager;

    public static class Holder {
        public static final NotificationHelper INSTANCE = new NotificationHelper();
    }

    public void init(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older devices keep the manager but get
        // no channel.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "计划", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
