/*
 * Stand-in for the Tencent TBS/X5 engine's logger, which no registry serves: writes to the
 * Android log.
 */
package com.tencent.smtt.utils;

import android.util.Log;

public class TbsLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
