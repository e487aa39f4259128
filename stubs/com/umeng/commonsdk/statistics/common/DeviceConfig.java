/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: it knows no device id or MAC.
 */
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
