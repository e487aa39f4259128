/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: the path is returned as it is.
 */
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String path) {
        return path;
    }
}
