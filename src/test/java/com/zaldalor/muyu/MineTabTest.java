/*
 * Tests for the 我的 tab of MainActivity against the test Backend, driven through the static helpers
 * imported from AccountTest for starting screens, clicking, typing and awaiting toasts. Each test
 * starts from loggedInStart: AccountTest.freshState, a new logged-in user, MainActivity started,
 * and a wait until the tab's binding exists and shows today's count. A test presses a row on the
 * tab binding, takes the intent that row started and opens that screen. It then checks the
 * screen's views, the server or the persisted preferences; closeScreens runs after every test.
 * entries reads Glide's disk cache so the clear-cache test can tell old entries from rewritten
 * ones.
 */
package com.zaldalor.muyu;

import static com.zaldalor.muyu.AccountTest.click;
import static com.zaldalor.muyu.AccountTest.knows;
import static com.zaldalor.muyu.AccountTest.main;
import static com.zaldalor.muyu.AccountTest.mine;
import static com.zaldalor.muyu.AccountTest.open;
import static com.zaldalor.muyu.AccountTest.started;
import static com.zaldalor.muyu.AccountTest.type;
import static com.zaldalor.muyu.AccountTest.waitToast;
import static com.zaldalor.muyu.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.FragmentMineBinding;
import com.zaldalor.muyu.model.AppConfig;
import com.zaldalor.muyu.ui.AboutActivity;
import com.zaldalor.muyu.ui.FeedBackActivity;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.UserCostActivity;
import com.zaldalor.muyu.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashMap;
import java.util.Map;

import app.image.CornerMaskTransformation;
import app.util.PreferenceCache;

/** The 我的 tab: profile, its rows and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Supplies the per-test setup and teardown shared with AccountTest; its static helpers are
     * imported above.
     */
    private final AccountTest account = new AccountTest();
    /**
     * Token of this test's user, used for direct Backend calls and to ask the server whether it
     * still knows the user.
     */
    private String token;

    @Before
    public void loggedInStart() throws Exception {
        account.freshState();
        token = Backend.loggedInUser();
        AccountTest.startMain();
        // An empty todayNum means the user's counts have not arrived yet; every test reads the tab
        // only after this.
        waitFor(() -> mine().binding != null && !mine().binding.todayNum.getText().toString().isEmpty());
    }

    @After
    public void closeScreens() {
        account.closeScreens();
    }

    /**
     * Goes through mine() on each call rather than keeping the binding in a field.
     */
    private FragmentMineBinding tab() {
        return mine().binding;
    }

    @Test
    public void profileShowsTheServersUserAndStaysLoggedInOnReturn() throws Exception {
        // Five taps recorded on the server after the tab has already loaded; the tab can show 5
        // only if it reloads when MainActivity resumes.
        Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":10,\"num\":5}");
        MainActivity main = main();
        AccountTest.controller(main).pause().resume(); // back from another screen: no login prompt, fresh counts
        waitFor(() -> tab().todayNum.getText().toString().equals("5"));
        String mobile = PreferenceCache.getInstance().prefs.getString("user_name", "");
        // The label is 善信 followed by the stored user name from index 7 on; a stored name of
        // 12345678901 gives 善信8901.
        assertEquals("善信" + mobile.substring(7), tab().loginStatus.getText().toString());
        assertEquals("5", tab().totalNum.getText().toString());
        ImageView icon = tab().userIcon; // the server's avatar, cut to the icon's size (the placeholder is larger)
        // Polls until the drawable's intrinsic width equals the view's width, which happens once
        // the transformed avatar has replaced the larger placeholder.
        waitFor(() -> icon.getDrawable().getIntrinsicWidth() == icon.getWidth());
        assertTrue(ZApplication.getInstance().getProcess().isLogin());
        // No LoginActivity among the intents MainActivity started: the session survived the pause
        // and resume.
        assertNull(AccountTest.next(main, LoginActivity.class));
    }

    @Test
    public void feedbackIsSentWithItsTypeAndCountedText() {
        tab().yjfk.performClick();
        FeedBackActivity feedback = open(FeedBackActivity.class, started(main(), FeedBackActivity.class));
        Spinner spinner = feedback.findViewById(R.id.spinner);
        // Three feedback types are offered; index 1 selects the second.
        assertEquals(3, spinner.getCount());
        spinner.setSelection(1);
        type(feedback, R.id.fb_content, "敲击声很好");
        // The counter shows the typed length over 200: 敲击声很好 is five characters, hence 5/200.
        assertEquals("5/200", ((TextView) feedback.findViewById(R.id.input_number)).getText().toString());
        click(feedback, R.id.fb_submit);
        // The progress dialog appears as soon as submit is pressed, and must be gone again after
        // both success and failure.
        assertTrue(feedback.progressDialog.isShowing());
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.progressDialog.isShowing());

        // An empty token makes the server refuse the next submit, which drives the failure path.
        DataCenter.getInstance().setToken(""); // refused by the server
        // Opened with a null intent, so this screen starts without extras.
        FeedBackActivity again = open(FeedBackActivity.class, null);
        type(again, R.id.fb_content, "再试一次");
        click(again, R.id.fb_submit);
        // On failure the screen stays open so the text can be sent again, and its dialog is still
        // dismissed.
        waitToast("反馈失败:请先登录");
        assertFalse(again.isFinishing());
        assertFalse(again.progressDialog.isShowing());
    }

    @Test
    public void helpAgreementAndPrivacyRowsOpenTheirPagesWithTheBundledPageOnFailure() throws Exception {
        AppConfig config = ZApplication.getInstance().getProcess().getAppConfig();
        // Rows and pages line up by index: title, URL from AppConfig, and the bundled page to fall
        // back to, or null when the row has none.
        View[] rows = {tab().cjwt, tab().fwxy, tab().ysxy};
        String[][] pages = {{"常见问题", config.help_addr, null}, {"用户协议", config.user_agreement_addr, "user_agreement.html"},
                {"隐私政策", config.user_privacy_addr, "user_privacy.html"}};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            Intent intent = started(main(), WebViewActivity.class);
            assertEquals(pages[i][0], intent.getStringExtra("title"));
            WebViewActivity page = open(WebViewActivity.class, intent);
            WebView web = page.findViewById(R.id.web_view);
            assertEquals(pages[i][1], shadowOf(web).getLastLoadedUrl());
            assertEquals(pages[i][0], page.navBar.titleView.getText().toString());

            // Reports a failed load of the page's own URL to the WebViewClient the screen
            // installed.
            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", pages[i][1]);
            if (pages[i][2] != null) {
                assertEquals("file:///android_asset/html/" + pages[i][2], shadowOf(web).getLastLoadedUrl());
                // Opening and closing the asset proves the fallback file is really bundled, not
                // just named in the URL.
                page.getAssets().open("html/" + pages[i][2]).close();
            } else {
                // With no bundled page the error view appears, and clicking it loads the same
                // remote URL again.
                assertEquals(View.VISIBLE, page.errorView.getVisibility());
                page.errorView.performClick(); // retry
                assertEquals(pages[i][1], shadowOf(web).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void aboutShowsNameVersionAndBothLinks() {
        tab().gywm.performClick();
        AboutActivity about = open(AboutActivity.class, started(main(), AboutActivity.class));
        assertEquals("木鱼", ((TextView) about.findViewById(R.id.name)).getText().toString());
        assertEquals("v1.0", about.version.getText().toString());
        about.userAgreement.performClick();
        assertEquals("用户协议", started(about, WebViewActivity.class).getStringExtra("title"));
        about.userPrivacy.performClick();
        assertEquals("隐私政策", started(about, WebViewActivity.class).getStringExtra("title"));
    }

    @Test
    public void clearCacheEmptiesGlidesDiskCacheAndLogoutClearsTheTokenResetsTheMainScreenAndAsksToLogIn() {
        // Glide's disk cache directory; the wait until it has entries makes sure there is
        // something for the clear button to remove.
        File cache = new File(main().getCacheDir(), "image_manager_disk_cache"); // the avatar is stored there
        waitFor(() -> !entries(cache).isEmpty());
        Map<String, String> before = entries(cache);
        tab().qchc.performClick();
        assertEquals("已经清除", ShadowToast.getTextOfLatestToast());
        // a load still running may write its entry again, but none that stood before the press stays
        waitFor(() -> {
            Map<String, String> now = entries(cache);
            // An old entry survives only if its name, file key and modified time all still match
            // the snapshot; a file Glide writes again under the same name differs in key or time.
            return before.entrySet().stream().noneMatch(entry -> entry.getValue().equals(now.get(entry.getKey())));
        });

        // Logout is checked on the same launch: LoginActivity started, the session flag off, the
        // token blanked in both the preferences and DataCenter, and the fish image URL gone.
        tab().tcdl.performClick();
        started(main(), LoginActivity.class);
        assertFalse(ZApplication.getInstance().getProcess().isLogin());
        assertEquals("", PreferenceCache.getInstance().prefs.getString("token", null));
        assertEquals("", DataCenter.getInstance().getToken());
        assertNull(DataCenter.getInstance().getFishConfig().getWoodenFishImgUrl());
        assertEquals("登录/注册", tab().loginStatus.getText().toString());
        tab().loginLayout.performClick(); // logged out, the profile row leads to the login screen
        started(main(), LoginActivity.class);
    }

    /** Glide's finished disk cache entries, each with its file's identity and time. */
    private static Map<String, String> entries(File cache) {
        Map<String, String> entries = new HashMap<>();
        String[] names = cache.list();
        // list returns null while the directory does not exist, which is treated as no entries.
        for (String name : names == null ? new String[0] : names) {
            // Glide's journal files and unfinished .tmp writes are skipped, since they are not
            // finished entries.
            if (name.startsWith("journal") || name.endsWith(".tmp")) {
                continue;
            }
            try {
                // fileKey may be null on file systems without one, and then only the modified time
                // tells two files apart.
                BasicFileAttributes file = Files.readAttributes(new File(cache, name).toPath(), BasicFileAttributes.class);
                entries.put(name, file.fileKey() + " " + file.lastModifiedTime());
            } catch (IOException removed) { // gone since it was listed
            }
        }
        return entries;
    }

    @Test
    public void deleteAccountAfterTheDialogLogsOutAndTheServerForgetsTheUser() throws Exception {
        tab().yhzx.performClick();
        // The dialog's save button is the confirming action.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.save).performClick();
        waitToast("注销成功");
        // Checked on the server through knows, so the account is gone there and not only in the
        // local state.
        assertFalse(knows(token));
        assertFalse(ZApplication.getInstance().getProcess().isLogin());
        assertEquals("", PreferenceCache.getInstance().prefs.getString("token", null));
        assertEquals("登录/注册", tab().loginStatus.getText().toString());
        started(main(), LoginActivity.class);
        // Cleared so a dialog raised by the second press could not be mistaken for the first one.
        ShadowDialog.reset();
        tab().yhzx.performClick(); // logged out: nothing left to delete
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void orderHistoryListsTheUsersOrders() throws Exception {
        // Places an order for fish 3 straight through the server, so the history holds exactly one
        // row.
        Backend.call("POST", "pay/fish/alipay", "{\"token\":\"" + token + "\",\"id\":3}");
        tab().userPost.performClick();
        UserCostActivity cost = open(UserCostActivity.class, started(main(), UserCostActivity.class));
        RecyclerView list = cost.findViewById(R.id.cost_recycleview);
        // Waits for both the adapter count and a laid-out child, since the row's fields are read
        // from its view.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("木鱼·金丝楠木鱼", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("6.00", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("支付宝", ((TextView) row.findViewById(R.id.type)).getText().toString());
    }

    @Test
    public void aTallPictureIsCroppedToASquareOfItsWidth() {
        Context app = RuntimeEnvironment.getApplication();
        // 100 wide and 200 tall, so the square side comes from the width.
        Bitmap tall = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        // Neither the 60×60 target nor the 30 radius sets the output size: the result stays 100 by
        // 100, the source's width squared off.
        Bitmap out = new CornerMaskTransformation(app, 30f)
                .transform(app, BitmapResource.obtain(tall, Glide.get(app).getBitmapPool()), 60, 60).get();
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
    }
}
