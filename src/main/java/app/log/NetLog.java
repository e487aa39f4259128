package app.log;

import android.util.Log;

/**
 * Log output of the network layer.
 */
public class NetLog {
    /**
     * Longest piece logLong writes in one line; logcat cuts longer lines.
     */
    private static final int MAX_LENGTH = 3000;

    public static void log(int prio, String tag, String msg) {
        Log.println(prio, tag, msg);
    }

    /**
     * Writes msg in pieces of at most MAX_LENGTH characters.
     */
    public static void logLong(int prio, String tag, String msg) {
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            log(prio, tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }
}
