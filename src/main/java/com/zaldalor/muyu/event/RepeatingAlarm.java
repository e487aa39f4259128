/*
 * Receives alarm broadcasts and turns each one into a notification, taking its text from the title
 * and subTitle extras. When the intent has a week extra, dbDataId, week, hour and minute also go
 * to AlarmUtil to schedule the next run, and this happens before anything is shown. Intents
 * without an action are ignored. The notification is built only when the shared NotificationHelper
 * instance is enabled. Any failure while building or posting it is logged rather than thrown.
 */
package com.zaldalor.muyu.event;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.util.AlarmUtil;

import app.util.LogUtils;
import app.common.base.core.util.NotificationHelper;

public class RepeatingAlarm extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("RepeatingAlarm", "intent" + intent.getAction());
        if (intent.getAction() != null) {
            String title = intent.getStringExtra("title");
            String subTitle = intent.getStringExtra("subTitle");
            // A weekly alarm is one-shot: it sets itself again, a past time moving on by a week.
            if (intent.hasExtra("week")) {
                AlarmUtil.setPeriodAlarmAgain(context, intent.getIntExtra("dbDataId", 0), intent.getIntExtra("week", 0),
                        intent.getIntExtra("hour", 0), intent.getIntExtra("minute", 0), title, subTitle);
            }
            // A missing or empty title falls back to a fixed default text, and a missing subtitle
            // becomes empty, so the builder never gets null text.
            if (TextUtils.isEmpty(title)) {
                title = "计划";
            }

            if (TextUtils.isEmpty(subTitle)) {
                subTitle = "";
            }
            Log.i("RepeatingAlarm","title"+title);
            Log.i("RepeatingAlarm","subTitle"+subTitle);
            NotificationHelper helper = NotificationHelper.Holder.INSTANCE;
            try {
                if (helper.enabled) {
                    LogUtils.logInfo("NotificationHelper showNotification notificationId:1001 title: " + title
                            + " summary:" + subTitle);
                    // init is called with this context before its notificationManager is used to
                    // post below.
                    helper.init(context);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.launcher));
                    builder.setSmallIcon(R.drawable.smalllogo);
                    builder.setTicker(title);
                    builder.setContentTitle(title);
                    builder.setContentText(subTitle);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder.setAutoCancel(true);
                    builder.setOngoing(false);
                    // Tapping the notification opens the app's launch activity. When the package
                    // has no launch intent, the notification simply gets no content intent.
                    Intent launchIntent = context.getPackageManager()
                            .getLaunchIntentForPackage(context.getPackageName());
                    if (launchIntent != null) {
                        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code
                        // 4, and recent platform releases require a mutability flag such as
                        // FLAG_IMMUTABLE.
                        builder.setContentIntent(PendingIntent.getActivity(context, 4, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    }
                    // Notification channels exist only from Android O, so older releases build
                    // without a channel id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder.setChannelId("bc_feed");
                    }
                    Notification notification = builder.build();
                    // The fixed id 1001 means each new alarm notification replaces the one already
                    // showing instead of stacking.
                    helper.notificationManager.notify(1001, notification);
                }
            } catch (Throwable e) {
                // Errors are only logged, with process id, thread id and caller name, so the
                // failure does not propagate out of onReceive.
                String message = "showNotification,notificationId:1001 title:" + title + " summary: " + subTitle;
                Log.e("[KMS]", "[Pid:" + android.os.Process.myPid() + "][Tid:" + android.os.Process.myTid()
                        + "][" + LogUtils.getCallerName() + "] " + message, e);
            }

        }
    }
}
