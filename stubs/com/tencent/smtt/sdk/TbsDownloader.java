/*
 * Stand-in for the Tencent TBS/X5 engine (a renderer), which no registry serves: nothing is
 * downloaded.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {
    public static void startDownload(Context context) {
    }
}
