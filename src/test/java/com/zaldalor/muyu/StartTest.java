/*
 * Checks the first-launch consent dialog that SplashActivity shows. Agreeing stores
 * isFirstEnterApp as false and starts MainActivity with its four tabs. Cancelling finishes without
 * starting anything and asks again at the next launch. The two links in the text open
 * WebViewActivity with their titles. Each test starts from fresh singletons because
 * TestZApplication clears them.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.PreferenceCache;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        // Clears the recorded dialogs so that consent() returns this launch's dialog, not one from
        // an earlier launch in the same test.
        ShadowAlertDialog.reset();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private AlertDialog consent() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void agreeStoresTheChoiceAndOpensTheFourTabs() {
        SplashActivity splash = launch();
        AlertDialog dialog = consent();
        assertTrue(dialog.isShowing());
        // The buttons live in the dialog's custom layout, so they are looked up through its
        // window.
        dialog.getWindow().findViewById(R.id.tv_agree).performClick();

        // The flag is read with default true, so false here means the choice was written.
        assertFalse(PreferenceCache.getInstance().getBoolean("isFirstEnterApp", true));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"木鱼", "计划", "佛壁", "我的"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.textview);
            assertEquals(titles[i], title.getText().toString());
        }

        ShadowAlertDialog.reset();
        // With the choice stored, a second launch shows no dialog and goes straight to
        // MainActivity.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = launch();
        consent().getWindow().findViewById(R.id.tv_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // It still reads true under the default, so cancelling stored no agreement.
        assertTrue(PreferenceCache.getInstance().getBoolean("isFirstEnterApp", true));

        launch();
        assertTrue(consent().isShowing());
    }

    @Test
    public void theTwoLinksOpenTheirPages() {
        SplashActivity splash = launch();
        TextView content = consent().getWindow().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The test expects the privacy policy link first and the user agreement second, each
        // covering its title in 《》 brackets.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < links.length; i++) {
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            // The page title is passed without the brackets.
            assertEquals(titles[i], page.getStringExtra("title"));
        }
    }
}
