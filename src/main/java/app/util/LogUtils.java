package app.util;

import android.util.Log;

import app.text.AppUtils;

public class LogUtils {
    public static void logInfo(String msg) {
        android.util.Log.i("[KMS]", AppUtils.newBuilder(
                        "[Pid:").append(android.os.Process.myPid()).append("][Tid:")
                .append(android.os.Process.myTid()).append("][")
                .append(getCallerName()).append("] ")
                .append(msg).toString());
    }

    public static void logTagged(String tag, String msg) {
        android.util.Log.i("[KMS]", AppUtils.newBuilder(
                        "[Pid:").append(android.os.Process.myPid()).append("][Tid:")
                .append(android.os.Process.myTid()).append("][")
                .append(getCallerName()).append("] [")
                .append(tag).append("] ")
                .append(msg).toString());
    }

    public static void logError(String tag, String msg) {
        Log.e("[KMS]", AppUtils.newBuilder(
                        "[Pid:").append(android.os.Process.myPid()).append("][Tid:")
                .append(android.os.Process.myTid()).append("][")
                .append(getCallerName()).append("] [")
                .append(tag).append("] ")
                .append(msg).toString());
    }

    // file name of the class that called the logging method, without inner-class suffix
    public static String getCallerName() {
        // Depth 5 is fixed. Calling getCallerName through any extra layer shifts which class gets
        // named.
        String name = Thread.currentThread().getStackTrace()[5].getClassName();
        String[] arr = name.split("\\.");
        if (arr.length > 0) {
            // For example, "a.b.Foo$Bar" becomes "Foo$Bar.java" here and "Foo.java" below.
            name = AppUtils.appendTwoStrings(new StringBuilder(), arr[arr.length - 1], ".java");
        }
        if (name.contains("$")) {
            name = AppUtils.appendTwoStrings(new StringBuilder(), name.split("\\$")[0], ".java");
        }
        return name;
    }
}
