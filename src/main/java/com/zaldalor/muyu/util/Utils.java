/*
 * Formatting and checking helpers for counts, durations, byte sizes and digit strings; secondToStr
 * builds on NumFormat for its two-digit fields.
 */
package com.zaldalor.muyu.util;

import app.text.AppUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Values whose decimal text is one character (0–9) are passed with "0" to AppUtils.concatLong;
     * longer text, including negatives such as -5, is returned unchanged.
     */
    public static String NumFormat(long count) {
        String countStr = String.valueOf(count);
        if (countStr.length() < 2) {
            return AppUtils.concatLong("0", count);
        }
        return countStr;
    }

    public static boolean checkMobile(String mobile) {
        // Matches exactly 11 digits starting with 1 and a second digit from 3 to 9, e.g.
        // 13812345678.
        Pattern p = Pattern.compile("^(13[0-9]|14[0-9]|16[0-9]|17[0-9]|15[0-9]|18[0-9]|19[0-9])\\d{8}$");
        Matcher m = p.matcher(mobile);
        return m.matches();
    }

    /**
     * Splits the seconds into fields by division and remainder: 45 gives 00:45, 125 gives 02:05,
     * and 3725 gives 01:02:05.
     */
    public static String secondToStr(long second) {
        if (second < 60L) {
            return Utils.NumFormat(0) + ":" + Utils.NumFormat(second);
        } else {
            if (second < 3600L) {
                long minute = second / 60L;
                second = second % 60L;
                return NumFormat(minute) + ":" + NumFormat(second);
            } else {
                if (second < 86400L) {
                    long minute = second / 60L;
                    long hour = minute / 60L;
                    minute = minute % 60L;
                    second = second % 60L;
                    return NumFormat(hour) + ":" + NumFormat(minute) + ":" + NumFormat(second);
                } else {
                    if (second >= 86400L) {
                        // From one day on, e.g. 90061 gives 1501 minutes and 25 hours, so 1 day
                        // and 1 hour: 01天01:01:01.
                        long minute = second / 60L;
                        long hour = minute / 60L;
                        long day = hour / 24L;
                        hour = hour % 24L;
                        minute = minute % 60L;
                        second = second % 60L;
                        return NumFormat(day) + "天" + NumFormat(hour) + ":" + NumFormat(minute) + ":" + NumFormat(second);
                    } else {
                        return "--";
                    }
                }
            }
        }
    }

    /**
     * Picks K, M or G by 1024-based thresholds and prints one decimal with DecimalFormat in the
     * default locale, e.g. 1536 gives 1.5K and 3145728 gives 3.0M.
     */
    public static String sizeToString(long size) {
        String strSize = "";
        if (size < 1024 * 1024) {
            strSize = new DecimalFormat("0.0").format((float) size / 1024.0f) + "K";
        } else {
            if (size < 1024 * 1024 * 1024) {
                strSize = new DecimalFormat("0.0").format((float) size / 1024.0f / 1024.0f) + "M";
            } else {
                strSize = new DecimalFormat("0.0").format((float) size / 1024.0f / 1024.0f / 1024.0f) + "G";
            }
        }
        return strSize;
    }

}
