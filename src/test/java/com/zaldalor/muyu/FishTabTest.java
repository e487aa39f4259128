/*
 * Robolectric tests of the fish tab, the first fragment of MainActivity, started from
 * SplashActivity with a stored login and talking to the server run by Backend. They cover tap
 * counting and syncing, auto-tap, sutra audio with lyric lines, song playback, config equality,
 * lyric parsing, and data that arrives before layout or is missing. setConfig writes a config
 * through the server's POST, startMain launches splash then main and waits for that config, and
 * serverToday reads the server's count back for waitFor polls. lyricSteps steps the main looper
 * one task at a time to time each lyric change on the Robolectric clock, and
 * assertEachStepIsTheNextLine checks the order and gaps.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.model.LoginUser;
import com.zaldalor.muyu.model.LrcMusic;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.fragment.MainFragment;
import com.zaldalor.muyu.util.LrcUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.PreferenceCache;

/** The 木鱼 tab from the program's start: tapping, syncing, auto-tap, sutra, lyrics and song. */
@RunWith(RobolectricTestRunner.class)
public class FishTabTest {

    /** A fresh process: nothing loaded yet, and every audio URL plays as a one-second sound. */
    @Before
    public void freshProcess() {
        // Clearing DataCenter and the preference cache removes state left by an earlier test in
        // the same JVM.
        DataCenter.instance = null;
        PreferenceCache.cache.clear();
        // Reporting every source as a 1000 ms sound lets the media players prepare and play under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Stores the fish config on the server as the settings screen would. */
    static void setConfig(String token, int tappingType, int interval, int subtitlesType, int sutras, int song) throws Exception {
        // Fish, sound, subtitle text "南无" and loop_play are fixed; the tapping, subtitle, sutra
        // and song fields come from the arguments.
        Backend.call("POST", "fish/config", "{\"token\":\"" + token + "\",\"wooden_fish_id\":1,\"wooden_fish_sound_id\":1,"
                + "\"subtitles_type\":" + subtitlesType + ",\"subtitles_text\":\"南无\",\"tapping_type\":" + tappingType
                + ",\"tapping_time_interval\":" + interval + ",\"loop_play\":1,\"buddhist_song_auto_play\":" + song
                + ",\"buddhist_sutras_auto_play\":" + sutras + "}");
    }

    /** Launches the program with the stored login and waits until the tab shows the server's config. */
    static ActivityController<MainActivity> startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the Intent the splash screen started, so it receives whatever
        // extras that Intent carries.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        MainFragment fish = fishTab(main.get());
        // Waits until the tab's config has a user id other than 0 and the login user is loaded, so
        // callers can assert on server data at once.
        Backend.waitFor(() -> fish.mFishConfig.getUserId() != 0 && DataCenter.getInstance().getLoginUser() != null);
        return main;
    }

    static MainFragment fishTab(MainActivity main) {
        // Index 0 of the activity's fragment list is the tab these tests drive.
        return (MainFragment) main.fragmentList.get(0);
    }

    static int serverToday(String token) {
        try {
            // Checked exceptions become AssertionErrors so this can be polled from a waitFor
            // lambda.
            return Backend.call("GET", "user/info?token=" + token, null).getAsJsonObject("data").get("tapping_num_today").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void tapsCountSoundFloatPulseAndReachTheServer() throws Exception {
        String token = Backend.loggedInUser();
        // Seven taps are already on the server before the program starts, so the tab must show 7
        // as today's count.
        Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":5,\"num\":7}");
        ActivityController<MainActivity> main = startMain();
        MainFragment fish = fishTab(main.get());
        Backend.waitFor(() -> "7".contentEquals(fish.binding.tvTodayNum.getText()));

        for (int i = 0; i < 3; i++) {
            fish.binding.ivMuyu.performClick();
        }
        // 7 from the server plus 3 taps gives 10 for today and for the total of this new account,
        // while the session counter shows only the 3.
        assertEquals("10", fish.binding.tvTodayNum.getText().toString());
        assertEquals("10", fish.binding.tvTotalNum.getText().toString());
        assertEquals("3", fish.binding.tmpAccount.getText().toString());
        assertTrue("tap sound", fish.yinxiaoPlayer.isPlaying());
        assertEquals(View.VISIBLE, fish.binding.imgShow.getVisibility());
        assertNotNull("blessing floats", fish.binding.imgShow.getAnimation());
        assertNotNull("fish pulses", fish.binding.ivMuyu.getAnimation());

        // The refresh control resets the session counter to 0 and sends the taps, after which the
        // server reports 10.
        fish.binding.tmpRefresh.performClick();
        assertEquals("0", fish.binding.tmpAccount.getText().toString());
        Backend.waitFor(() -> serverToday(token) == 10);

        fish.binding.ivMuyu.performClick();
        fish.binding.ivMuyu.performClick();
        // Switching to another tab sends pending taps too: 10 plus 2 gives 12.
        main.get().viewPager.setCurrentItem(1);
        Backend.waitFor(() -> serverToday(token) == 12);
        main.get().viewPager.setCurrentItem(0);
        fish.binding.ivMuyu.performClick();
        // Leaving the app sends the last tap, so the server reaches 13.
        main.pause().stop(); // left the app
        Backend.waitFor(() -> serverToday(token) == 13);
    }

    /**
     * Runs the main looper task by task for the given time. Returns each new lyric index with the time from
     * the end of the task that showed the line before (or from the call) to the start of the task that shows
     * it. A frame asked for meanwhile moves the clock on, so a line may start up to one frame delay late.
     */
    static List<String> lyricSteps(MainFragment fish, int millis) {
        // The looper is driven by hand so each task's start and end times on the Robolectric clock
        // can be seen.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<String> steps = new ArrayList<>();
        int index = fish.lrc_index;
        // Example: since is 1000 and the first change happens in a task due at 1500, so the step
        // is recorded as its index with "@500".
        long since = SystemClock.uptimeMillis(), end = since + millis, next;
        // A looper with nothing scheduled reports a zero time, which ends the loop, as does a task
        // due after end.
        while ((next = looper.getNextScheduledTaskTime().toMillis()) > 0 && next <= end) {
            // A task already due in the past runs now, so its start is the current clock rather
            // than its due time.
            long start = Math.max(next, SystemClock.uptimeMillis());
            looper.runOneTask();
            if (fish.lrc_index != index) {
                index = fish.lrc_index;
                steps.add(index + "@" + (start - since));
                // The next gap is measured from the end of the task that showed this line.
                since = SystemClock.uptimeMillis();
            }
        }
        // Idling out the remaining time leaves the clock at end and runs the tasks due by then.
        if (SystemClock.uptimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
        return steps;
    }

    @Test
    public void autoTapTapsOnItsIntervalUntilTheTabPauses() throws Exception {
        String token = Backend.loggedInUser();
        // Auto-tap every 300 ms, subtitles type 1, sutra and song off.
        setConfig(token, 2, 300, 1, 0, 0);
        ActivityController<MainActivity> main = startMain();
        MainFragment fish = fishTab(main.get());

        Backend.waitFor(() -> fish.tmpAccounts >= 2);
        // A tap sound may already have ended between taps, so a playback position past 0 also
        // counts.
        assertTrue("each tap sounds", fish.yinxiaoPlayer.isPlaying() || fish.yinxiaoPlayer.getCurrentPosition() > 0);
        main.pause();
        int taps = fish.todayAccounts;
        long end = System.currentTimeMillis() + 800;
        // Due tasks run repeatedly for 800 ms of real time; a paused tab must not add taps in that
        // window.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(taps, fish.todayAccounts);
        // The taps made before the pause still reach the server.
        Backend.waitFor(() -> serverToday(token) == taps);
    }

    @Test
    public void sutraPlaysWithItsLyricsAndTheSongPlays() throws Exception {
        String token = Backend.loggedInUser();
        // Manual tapping, sutra and song both on.
        setConfig(token, 1, 3000, 1, 1, 1);
        MainFragment fish = fishTab(startMain().get());

        Backend.waitFor(() -> fish.musicPlayer != null && fish.musicPlayer.isPlaying()
                && fish.songPlayer != null && fish.songPlayer.isPlaying());
        assertEquals(View.VISIBLE, fish.binding.wordview.getVisibility());
        assertEquals("观自在菩萨", fish.binding.wordview.mWordsList.get(0));
        // The sutra audio is set to loop.
        assertTrue(fish.musicPlayer.isLooping());
        assertFalse("the lyric lines move on", lyricSteps(fish, 1000).isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLyricLinesShowOverTheFishWhichStillTaps() throws Exception {
        setConfig(Backend.loggedInUser(), 1, 3000, 1, 1, 0);
        MainActivity main = startMain().get();
        MainFragment fish = fishTab(main);
        Backend.waitFor(() -> fish.musicPlayer != null && fish.musicPlayer.isPlaying());
        // Letting 600 ms pass gives the lyric view time to highlight a line before the screen is
        // drawn.
        lyricSteps(fish, 600);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // NATIVE graphics mode makes the draw produce real pixels, so the yellow current line can
        // be counted.
        assertTrue("the current line, in yellow, is on screen", Arrays.stream(pixels).filter(p -> p == Color.YELLOW).count() > 500);

        int[] at = new int[2];
        fish.binding.ivMuyu.getLocationInWindow(at);
        float x = at[0] + fish.binding.ivMuyu.getWidth() / 2f, y = at[1] + fish.binding.ivMuyu.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The touch is dispatched through the decor view at the fish's centre, so the lyric
        // overlay must let it reach the fish.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", fish.binding.tmpAccount.getText().toString());
    }

    @Test
    public void theSameConfigReadTwiceIsEqualAndHashesAlike() {
        // Two separate Gson parses of the same JSON, including its lists, must give equal objects
        // with equal hashes.
        String json = "{\"user_id\":1,\"wooden_fish_id\":1,\"fish_list\":[{\"id\":1}],\"fish_sound_list\":[{\"id\":1}]}";
        FishConfig first = new Gson().fromJson(json, FishConfig.class), again = new Gson().fromJson(json, FishConfig.class);
        assertEquals(first, again);
        assertEquals(first.hashCode(), again.hashCode());
    }

    @Test
    public void lyricLinesFollowTheirTimesStartOverAfterTheLastAndStopWithTheSutra() throws Exception {
        List<LrcMusic> lines = LrcUtil.redLrc(Arrays.asList("[01:53.15]一", "", "[00:00.50]", "[02:00.00]二", "[xx]三", "[02:01.00]四"));
        // Of the six inputs, the empty line, the timed line without text and the "[xx]" line are
        // dropped, leaving 一, 二 and 四.
        assertEquals(3, lines.size()); // empty and text-less lines are skipped, and so is a line with a bad time
        // [01:53.15] is 60000 + 53000 + 15 × 10 = 113150 ms.
        assertEquals(113150, lines.get(0).getTime());
        assertEquals("二", lines.get(1).getLrc());

        String token = Backend.loggedInUser();
        setConfig(token, 1, 3000, 1, 1, 0); // the first sutra: six lines 500 ms apart
        ActivityController<MainActivity> main = startMain();
        MainFragment fish = fishTab(main.get());
        Backend.waitFor(() -> fish.musicPlayer.isPlaying());
        // 4500 ms at one line per 500 ms is enough for at least six changes.
        List<String> steps = lyricSteps(fish, 4500); // one line every 500 ms, from the last back to the first
        assertTrue(steps.toString(), steps.size() >= 6); // so the last line and the first again are among them
        assertEachStepIsTheNextLine(steps);

        main.get().viewPager.setCurrentItem(1);
        // Pausing and resuming from another tab must not upset the lyric timing once the fish tab
        // is shown again.
        main.pause().resume(); // left the app from another tab and came back
        main.get().viewPager.setCurrentItem(0);
        steps = lyricSteps(fish, 2000);
        // The first line after coming back also arrives within 500 ms plus one frame delay.
        assertTrue(steps.toString(), steps.size() >= 3 && gap(steps.get(0)) <= 500 + frameDelay()); // still one line every 500 ms
        assertEachStepIsTheNextLine(steps);

        setConfig(token, 1, 3000, 1, 0, 0); // the sutra switched off
        // The resume reloads the config, which now has the sutra switched off.
        main.pause().resume();
        Backend.waitFor(() -> fish.binding.wordview.getVisibility() == View.GONE);
        // After two more seconds the lyrics stay hidden and the sutra player stays stopped.
        lyricSteps(fish, 2000);
        assertEquals(View.GONE, fish.binding.wordview.getVisibility());
        assertFalse(fish.musicPlayer.isPlaying());
    }

    /** Each step after the first shows the next line, 500 ms after the line before, or up to a frame later. */
    private static void assertEachStepIsTheNextLine(List<String> steps) {
        for (int i = 1; i < steps.size(); i++) {
            int before = Integer.parseInt(steps.get(i - 1).split("@")[0]);
            // Index 4 is followed by 5, and 5 by 1, since 5 % 5 + 1 = 1.
            assertEquals(steps.toString(), before % 5 + 1, Integer.parseInt(steps.get(i).split("@")[0]));
            // A gap may exceed 500 ms by at most one frame delay, because a requested frame moves
            // the clock on.
            assertTrue(steps.toString(), gap(steps.get(i)) >= 500 && gap(steps.get(i)) <= 500 + frameDelay());
        }
    }

    private static long gap(String step) {
        return Long.parseLong(step.split("@")[1]);
    }

    private static long frameDelay() {
        // Robolectric's frame delay is the most a line can start late in lyricSteps.
        return ShadowChoreographer.getFrameDelay().toMillis();
    }

    @Test
    public void configAndCountsArrivingBeforeTheTabIsLaidOutAreShownAndTapsNeedNoConfig() throws Exception {
        String token = Backend.loggedInUser();
        // 42 taps and a custom subtitle (type 2) are on the server before the program starts.
        Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":5,\"num\":42}");
        setConfig(token, 1, 3000, 2, 0, 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).create().start().resume();
        Backend.waitFor(() -> DataCenter.getInstance().getLoginUser() != null && DataCenter.getInstance().getFishConfig() != null);
        // visible() causes the first layout, which builds the tabs; they must then show the data
        // that arrived earlier.
        MainFragment fish = fishTab(main.visible().get()); // the tabs are built on the first layout
        assertEquals("42", fish.binding.tvTodayNum.getText().toString());
        fish.binding.ivMuyu.performClick();
        assertEquals("43", fish.binding.tvTodayNum.getText().toString());
        assertEquals("南无", fish.binding.tvShow.getText().toString());
        assertEquals(View.VISIBLE, fish.binding.tvShow.getVisibility());

        DataCenter.instance = null;
        // An empty token and a fresh DataCenter leave the tab with no login and no config; a tap
        // must still count and show the floating blessing.
        PreferenceCache.getInstance().putString("token", "");
        MainFragment bare = fishTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        bare.binding.ivMuyu.performClick();
        assertEquals("1", bare.binding.tmpAccount.getText().toString());
        assertEquals(View.VISIBLE, bare.binding.imgShow.getVisibility());
    }
}
