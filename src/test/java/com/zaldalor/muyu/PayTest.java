/*
 * Tests for PayActivity: which way to pay it offers, its calls to the test Backend, and the ways a
 * result comes back to it. A result can arrive in the server reply, as an SDK_PAY_FLAG handler
 * message, through WXPayEntryActivity or as a PayEvent posted on the BusProvider bus. login sets
 * up an account with points and runs SplashActivity. open builds the screen with the extras the
 * buy dialogs put and records its controller, so close destroys it after each test. awaitAlert
 * polls for the latest AlertDialog and returns its message, which is how most outcomes are read;
 * lastOrder reads one order back from the server.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.event.PayEvent;
import com.zaldalor.muyu.model.FishInfo;
import com.zaldalor.muyu.ui.PayActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.bus.BusProvider;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** A new account with the given points, logged in as the app does at start. */
    private static String login(int points) throws Exception {
        String token = Backend.loggedInUser();
        // Points come from one tap whose num equals points; zero skips the call.
        if (points > 0) {
            Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":60,\"num\":" + points + "}");
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        return token;
    }

    /**
     * Every screen opened through open, so close can destroy them even when a test fails midway.
     */
    private final List<ActivityController<PayActivity>> opened = new ArrayList<>();

    /** Closes the pay screens, so none of them is left listening for payment answers. */
    @After
    public void close() {
        opened.forEach(ActivityController::destroy);
    }

    /** The pay screen with the extras its buy dialogs put. */
    private ActivityController<PayActivity> open(String type, int id, String name, String price, String integral) {
        // integral may be null, as for wallpaper, which offers no way to pay with points.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("type", type)
                .putExtra("id", id).putExtra("name", name).putExtra("price", price).putExtra("integral", integral);
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
        opened.add(controller);
        return controller;
    }

    private static String awaitAlert() {
        // Returns only the message and leaves the dialog showing, so callers reset
        // ShadowAlertDialog before awaiting the next one.
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * True only when all three radios match the given states exactly.
     */
    private static boolean checked(PayActivity pay, boolean alipay, boolean weixin, boolean jifen) {
        return pay.pay_radio_alipay.isChecked() == alipay && pay.pay_radio_weixin.isChecked() == weixin
                && pay.pay_radio_jifen.isChecked() == jifen;
    }

    private static JsonObject lastOrder(String token) throws Exception {
        // Asks for page 1 with limit 1 and takes element 0 of data.list; with no order at all,
        // get(0) throws.
        return Backend.call("GET", "order/list?token=" + token + "&page=1&limit=1", null)
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void showsTheItemAndOneWayCheckedAtATime() {
        PayActivity pay = open("fish", 3, "金丝楠木鱼", "6.00", "3000").get();
        assertEquals("金丝楠木鱼", pay.pay_desc.getText().toString());
        assertEquals("价格：6.00", pay.pay_price.getText().toString());
        assertEquals(View.VISIBLE, pay.jifenLayout.getVisibility());

        // Clicking the layout or the radio both select a way; clicking the checked radio again
        // leaves it checked.
        pay.alipayLayout.performClick();
        assertTrue(checked(pay, true, false, false));
        pay.pay_radio_weixin.performClick();
        assertTrue(checked(pay, false, true, false));
        pay.pay_radio_weixin.performClick();
        assertTrue(checked(pay, false, true, false));
        pay.jifenLayout.performClick();
        assertTrue(checked(pay, false, false, true));
        // Choosing points switches the price label to the integral extra.
        assertEquals("功德：3000", pay.pay_price.getText().toString());

        pay.navbar.backLayout.performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void pointsBuyTheFishAndTooFewPointsFail() throws Exception {
        login(3000);
        // The config is cleared so the wait below sees it reloaded after the purchase, with fish 3
        // then marked bought.
        DataCenter.getInstance().setFishConfig(null);
        PayActivity pay = open("fish", 3, "金丝楠木鱼", "6.00", "3000").get();
        pay.jifenLayout.performClick();
        pay.pay_btn.performClick();
        // The waiting dialog must show while the request runs and be gone once the alert appears.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());

        assertEquals("积分支付成功", awaitAlert());
        assertFalse(waiting.isShowing());
        Backend.waitFor(() -> DataCenter.getInstance().getFishConfig() != null);
        FishInfo fish = DataCenter.getInstance().getFishConfig().getFishList().stream().filter(f -> f.getId() == 3).findFirst().get();
        assertEquals(1, fish.getIsBuy());
        // Confirming the success alert closes the pay screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(pay::isFinishing);

        PayActivity dearer = open("fish", 4, "白玉木鱼", "12.00", "8000").get();
        dearer.jifenLayout.performClick();
        dearer.pay_btn.performClick();
        // The 3000 points were all spent on fish 3, leaving 0, so the dearer fish at 8000 is short
        // by the full 8000.
        Backend.waitFor(() -> "购买失败:功德不足，还差8000功德".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void alipayAnswersUnpaidAndNothingIsGranted() throws Exception {
        String token = login(0);
        // A background item paid with Alipay: the server records the order, but the answer is
        // unpaid.
        PayActivity pay = open("background", 102, "莲池", "3.00", "1000").get();
        pay.alipayLayout.performClick();
        pay.pay_btn.performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("正在等待支付...", ((TextView) waiting.findViewById(R.id.id_tv_loading_dialog_text)).getText().toString());

        assertEquals("支付失败", awaitAlert());
        assertFalse(waiting.isShowing());
        JsonObject order = lastOrder(token);
        assertEquals("支付宝", order.get("paid_type_name").getAsString());
        assertEquals("待支付", order.get("status_name").getAsString());
        JsonObject list = Backend.call("GET", "background/list?token=" + token + "&cate_id=1", null).getAsJsonObject("data");
        // The bought list must not include id 102, so nothing was granted.
        assertFalse(list.getAsJsonArray("buy_list").toString().contains("\"id\":102"));
    }

    @Test
    public void weixinSendsThePayReqAndItsAnswerReachesTheScreen() throws Exception {
        String token = login(0);
        PayActivity pay = open("wallpaper", 202, "观世音菩萨", "2.00", null).get();
        pay.weixinpayLayout.performClick();
        pay.pay_btn.performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        // WeChat cannot be launched here, so the screen reports that as a toast, while the order
        // is still recorded as 微信支付.
        Backend.waitFor(() -> "购买失败:未能调起微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(waiting.isShowing());
        assertEquals("微信支付", lastOrder(token).get("paid_type_name").getAsString());

        // WeChat answers through the SDK's channel, as it does after a payment.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "用户取消";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts WXPayEntryActivity with this bundle; the started intent is then built into
        // that activity.
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The cancel text from errStr reaches the pay screen's alert.
        assertEquals("用户取消", awaitAlert());
    }

    @Test
    public void waysOfferedPerType() {
        // Background items offer points as a way to pay.
        assertEquals(View.VISIBLE, open("background", 102, "莲池", "3.00", "1000").get().jifenLayout.getVisibility());

        PayActivity wall = open("wallpaper", 202, "观世音菩萨", "2.00", null).get();
        assertEquals(View.GONE, wall.jifenLayout.getVisibility());
        // With no way selected, pressing pay shows no dialog.
        wall.pay_btn.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // A null type leaves the description empty.
        PayActivity none = open(null, 3, "金丝楠木鱼", "6.00", "3000").get();
        assertEquals("", none.pay_desc.getText().toString());
    }

    @Test
    public void resultCodesAndErrorTexts() throws Exception {
        login(0);
        // A screen opened and fully destroyed before any answer arrives; later answers must not
        // raise a dialog on it.
        ActivityController<PayActivity> closed = open("fish", 3, "金丝楠木鱼", "6.00", "3000");
        // Removed from opened so close does not destroy it a second time.
        opened.remove(closed);
        closed.pause().stop().destroy();

        // Wallpaper 201 has price 0, and the server refuses it with the free-wallpaper message
        // shown as a toast.
        PayActivity pay = open("wallpaper", 201, "释迦牟尼佛", "0", null).get();
        pay.alipayLayout.performClick();
        pay.pay_btn.performClick();
        Backend.waitFor(() -> "购买失败:该壁纸免费，无需购买".equals(ShadowToast.getTextOfLatestToast()));

        // Handler messages carry a result map as the Alipay callback does: resultStatus 9000 gives
        // 支付成功 and 4000 gives 支付失败.
        pay.mHandler.sendMessage(pay.mHandler.obtainMessage(PayActivity.SDK_PAY_FLAG, Collections.singletonMap("resultStatus", "9000")));
        assertEquals("支付成功", awaitAlert());
        ShadowAlertDialog.reset();
        pay.mHandler.sendMessage(pay.mHandler.obtainMessage(PayActivity.SDK_PAY_FLAG, Collections.singletonMap("resultStatus", "4000")));
        assertEquals("支付失败", awaitAlert());

        ShadowAlertDialog.reset();
        PayEvent paid = new PayEvent();
        // A PayEvent with its default fields counts as success.
        BusProvider.getBus().post(paid);
        assertEquals("支付成功", awaitAlert());
        // Each shown dialog's context is unwrapped through ContextWrapper until it reaches the
        // closed screen or a non-wrapper; reaching that screen would mean it still answered.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            Context owner = shown.getContext();
            while (owner instanceof ContextWrapper && owner != closed.get()) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            assertNotSame("a closed pay screen still answers", closed.get(), owner);
        }
        ShadowAlertDialog.reset();
        PayEvent failed = new PayEvent();
        // With ERR_COMM set, the alert shows msg instead of a success text.
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        failed.msg = "支付出错";
        BusProvider.getBus().post(failed);
        assertEquals("支付出错", awaitAlert());
    }
}
