/*
 * Opens links: deepLinkJump sends any URI to an ACTION_VIEW handler, and openUrl routes Taobao
 * links to the installed app or, when isAvilible finds no such package, to the in-app
 * WebViewActivity.
 */
package com.zaldalor.muyu.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.zaldalor.muyu.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class DeepUtil {
    /**
     * deeplink调用方法
     */
    public static void deepLinkJump(Context context, String deeplink) {
        Uri uri = Uri.parse(deeplink);//这个是deeplink的跳转路径
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException if no installed app handles the URI.
        context.startActivity(intent);
    }

    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();//用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // Exact, case-sensitive match against the installed package names; a null package list
        // gives false.
        return pName.contains(packageName);//判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    public static void openUrl(Context context, String url, String title) {
        // URLs not containing "taobao" are ignored entirely.
        if (url.contains("taobao")){
            Intent intent = new Intent();
            if (DeepUtil.isAvilible(context, "com.taobao.taobao")) {
                intent.setAction(Intent.ACTION_VIEW);
                final String appUrl = url.replace("https://","taobao://");
                intent.setData(Uri.parse(appUrl));
                context.startActivity(intent);
            }else {
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", url.replace("taobao://","https://"));
                intent.putExtra("title", title);
                context.startActivity(intent);
            }
        }
    }
}
