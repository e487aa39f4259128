/*
 * Schedules exact wake-up alarms through AlarmManager as broadcast PendingIntents, either once at
 * the next hour:minute or once on each chosen weekday. setPeriodAlarm fans a weekday list out to
 * setPeriodAlarmAgain, one one-shot alarm per day, and falls back to setSingleAlarm when the list
 * is empty. cancelAlarm rebuilds the same request code as setPeriodAlarmAgain to remove one
 * weekday's alarm.
 */
package com.zaldalor.muyu.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;
import java.util.List;

public class AlarmUtil {
    /**
     * Both action constants hold the same string, so a receiver cannot tell single from periodic
     * alarms by action alone; periodic intents also carry dbDataId, week, hour and minute extras.
     */
    public static final String ACTION_SINGLE_CLOCK = "com.zaldalor.muyu.alarm";// 一 .单次闹钟
    public static final int ACTION_SINGLE_CLOCK_NOTIFY_ID = 1001;
    public static final String ACTION_PERIOD_CLOCK = "com.zaldalor.muyu.alarm";// 二.周期性闹钟
    public static final int ACTION_PERIOD_CLOCK_NOTIFY_ID = 1002;
    public static final String TAG = "AlarmUtil";

    /**
     * @param context 设置周期性闹钟(星期)
     */
    public static void setPeriodAlarm(Context context, int id, int hour,
                                      int minute, List<Integer> weekList, String title, String subTitle) {
        // A null or empty weekday list schedules a single alarm under the same id instead.
        if (weekList == null || weekList.size() <= 0) {
            setSingleAlarm(context, id, hour, minute, title, subTitle);
            return;
        }

        for (int i = 0; i < weekList.size(); i++) {
            int week = weekList.get(i);
            // List values 0 (Monday) to 6 (Sunday) become Calendar.DAY_OF_WEEK, where SUNDAY is
            // 1, so 0 becomes MONDAY (2) and 6 becomes SUNDAY (1).
            setPeriodAlarmAgain(context, id, (week + 1) % 7 + 1, hour, minute, title, subTitle);
        }
    }

    // 设置周期提醒
    public static void setPeriodAlarmAgain(Context context, int id, int week, int hour,
                                           int minute, String title, String subTitle) { // 一个闹钟提醒一次时间
        // 在设置广播中将 动作Action,id,week测试参数放置Intent中（也可以作为参数进行传递,如果动作和参数固定请使用final常量）
        Intent intent = new Intent();
        intent.setAction(ACTION_PERIOD_CLOCK);
        intent.putExtra("dbDataId", id);
        intent.putExtra("week", week);
        intent.putExtra("hour", hour);
        intent.putExtra("minute", minute);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        // The request code packs id, weekday and time, e.g. id 5, Monday (2), 08:30 gives 5 +
        // 20000 + 800 + 30 = 20835; FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for the
        // same code and action, so rescheduling a slot overrides the old one.
        PendingIntent sender = PendingIntent.getBroadcast(context, id + week * 10000 + hour * 100
                + minute,intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves to that weekday inside the current calendar week, which can
        // fall before today; the check below handles that.
        calendar.set(Calendar.DAY_OF_WEEK, week);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If that moment has passed, push it to the same weekday next week. Each call schedules a
        // one-shot alarm; RepeatingAlarm sets it again when it fires.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 7);
        }

        // From Android 6.0 setExactAndAllowWhileIdle lets the alarm fire during Doze; older
        // versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }
    }

    /**
     * @param context 设置单次闹钟
     */
    public static void setSingleAlarm(Context context, int id, int hour, int minute, String title, String subTitle) { // 一个闹钟提醒一次时间
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        intent.setAction(ACTION_SINGLE_CLOCK);
        // The request code here is the bare id, and the intent carries only title and subTitle.
        PendingIntent sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // A time already passed today moves to the same time tomorrow, e.g. 07:00 requested at
        // 09:00 fires at 07:00 the next day.
        if (System.currentTimeMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Log.i(TAG,"setSingleAlarm 闹钟超时，加一天："+calendar.getTimeInMillis());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }
        Log.i(TAG,"---setSingleAlarm ok:"+calendar.getTimeInMillis());
    }

    /**
     * @param context 取消闹钟，删除闹钟时使用此方法
     */
    public static void cancelAlarm(Context context, int id, int week, int hour, int minute) {
        //cancel 取消闹钟
        Intent intent = new Intent();
        intent.setAction(ACTION_PERIOD_CLOCK);
        // The action, request code and FLAG_IMMUTABLE must equal those built in setPeriodAlarmAgain,
        // or no scheduled alarm matches; week is a list value, mapped as in setPeriodAlarm.
        PendingIntent sender = PendingIntent.getBroadcast(context, id
                + ((week + 1) % 7 + 1) * 10000 + hour * 100 + minute,intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context
                .getSystemService(Context.ALARM_SERVICE);
        // Extras are ignored when PendingIntents are matched, so this bare intent still finds the
        // alarm; it removes one weekday only, so deleting a weekly alarm takes one call per listed
        // day.
        am.cancel(sender);
    }
}
