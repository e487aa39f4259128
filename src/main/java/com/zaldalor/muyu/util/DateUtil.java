package com.zaldalor.muyu.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Today's date and weekday for the wallpaper clock, in GMT+8 like its hours and minutes.
 */
public class DateUtil {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT+8");
    public static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getSysDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        format.setTimeZone(TIME_ZONE);
        return format.format(new Date());
    }

    public static String getWeek() {
        return WEEKS[Calendar.getInstance(TIME_ZONE).get(Calendar.DAY_OF_WEEK) - 1];
    }
}
