/*
 * Gates features on the shared login state held by ZApplication's process object: a failing check
 * shows a toast, opens LoginActivity or VipActivity, and returns a State the caller acts on.
 * Checks run in a fixed order, login, then the time flag, then remaining quota, so the first
 * failure decides the result.
 */
package com.zaldalor.muyu.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.VipActivity;

public class EnvCheckUtil {
    public static enum State {
        NOT_LOGIN,
        NET_TIME_ERR,
        FREE_ERR,
        NOT_VIP,
        OK
    }

    public static boolean checkLogin(Context context) {
        // Only redirects; the caller must still stop on false.
        boolean isLogin = ZApplication.getInstance().getProcess().isLogin();
        if (!isLogin) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return isLogin;
    }

    public static State checkCanUseBD(Context context) {
        if (!ZApplication.getInstance().getProcess().isLogin()) {
            int freeCount = ZApplication.getInstance().getProcess().getAppConfig().free_count;
            Toast.makeText(context, "请登录后使用", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(context, LoginActivity.class));
            return State.NOT_LOGIN;
        } else {
            boolean netTimeErr = ZApplication.getInstance().getProcess().isNetTimeErr();
            // The time warning shows when isNetTimeErr() returns false; a true value lets the
            // check continue.
            if (!netTimeErr) {
                Toast.makeText(context, "您手机的时间不正常,请核对时间", Toast.LENGTH_SHORT).show();
                return State.NET_TIME_ERR;
            }

            long end_time = ZApplication.getInstance().getProcess().getLoginUser().getEnd_time();
            // The quota branch runs when current time plus end_time exceeds 1000, e.g. end_time 0
            // at any present-day clock; it passes only with bd_count above used_bd_count.
            long cha = System.currentTimeMillis() + end_time;
            if (cha > 1000) {
                UserModel.User loginUser = ZApplication.getInstance().getProcess().getLoginUser();
                if (loginUser.getBd_count() - loginUser.getUsed_bd_count() > 0) {
                    return State.OK;
                }
                Toast.makeText(context, "使用已达上限，请充值后继续使用", Toast.LENGTH_SHORT).show();
                gotoVipFragment(context);
                return State.NOT_VIP;
            }
            return State.OK;
        }
    }

    public static State checkCanUse(Context context, boolean isPdf) {
        boolean isLogin = ZApplication.getInstance().getProcess().isLogin();
        UserModel.User loginUser = ZApplication.getInstance().getProcess().getLoginUser();
        // A null user is treated like being logged out, so the getters below never see null.
        if (!isLogin || loginUser == null) {
            int freeCount = ZApplication.getInstance().getProcess().getAppConfig().free_count;
            Toast.makeText(context, "请登录后使用", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(context, LoginActivity.class));
            return State.NOT_LOGIN;
        } else {
            boolean netTimeErr = ZApplication.getInstance().getProcess().isNetTimeErr();
            if (!netTimeErr) {
                Toast.makeText(context, "您手机的时间不正常,请核对时间", Toast.LENGTH_SHORT).show();
                return State.NET_TIME_ERR;
            }
            long end_time = loginUser.getEnd_time();
            long cha = System.currentTimeMillis() - end_time;
            // Only when now is more than 1000 ms past end_time is quota checked, and only for PDF
            // use: pdf_count 10 with 10 used leaves 0, so it returns NOT_VIP and opens
            // VipActivity; otherwise the result is OK.
            if (cha > 1000) {
                if (isPdf) {
                    if (loginUser.getPdf_count() - loginUser.getUsed_pdf_count() > 0) {
                        return State.OK;
                    }
                    Toast.makeText(context, "使用已达上限，请充值后继续使用", Toast.LENGTH_SHORT).show();
                    gotoVipFragment(context);
                    return State.NOT_VIP;
                }
            }
            return State.OK;
        }
    }

    public static void gotoVipFragment(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }
}
