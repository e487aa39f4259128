package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PreferenceCache;

@RunWith(RobolectricTestRunner.class)
public class MainLoadTest {

    @Test
    public void aStoredLoginLoadsConfigAndUserFromTheServer() throws Exception {
        String token = Backend.loggedInUser();
        Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":10,\"num\":7}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.waitFor(() -> DataCenter.getInstance().getLoginUser() != null && DataCenter.getInstance().getFishConfig() != null);

        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals("no login prompt", LoginActivity.class.getName(), String.valueOf(started.getComponent()));
        }
        assertEquals(7, DataCenter.getInstance().getLoginUser().getTappingNumToday());
        assertNotNull(PreferenceCache.getInstance().prefs.getString("config", null));
        assertEquals("7", ((TextView) main.findViewById(R.id.tv_today_num)).getText().toString());
        assertEquals("7", ((MineFragment) main.fragmentList.get(3)).binding.todayNum.getText().toString());
    }
}
