/*
 * Stand-in for the Tencent TBS/X5 engine (a renderer), which no registry serves: the download
 * listener, never called.
 */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
