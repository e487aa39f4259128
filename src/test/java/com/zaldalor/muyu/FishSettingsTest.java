/*
 * Robolectric tests that open each menu screen of the fish tab (fish settings, song, sutra,
 * background and merit ranking) against the server run by Backend. They then check both what that
 * server stored and what the tab shows once the main screen is back. Each test starts from a
 * cleared DataCenter and PreferenceCache with a newly registered, logged-in account. startMain
 * launches the program through FishTabTest. open taps a menu row, builds the screen from the
 * Intent it started and sends the main screen to the background, and backToTheTab brings it back
 * and polls until the tab's config matches. Refusals are produced by putting an "expired" token
 * into DataCenter and are checked through the latest toast.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.FishSettingBinding;
import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.ui.BackSettingActivity;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.PayActivity;
import com.zaldalor.muyu.ui.SettingActivity;
import com.zaldalor.muyu.ui.SongSetActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.SutrasSettingActivity;
import com.zaldalor.muyu.ui.UserSortActivity;
import com.zaldalor.muyu.ui.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import app.util.PreferenceCache;

/** The 木鱼 tab's menu screens, each opened from the tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FishSettingsTest {
    /**
     * Token of the account made in startTheProgram. It is the one the app reads from
     * PreferenceCache, and serverConfig uses it to read back what was saved.
     */
    private String token;
    private ActivityController<MainActivity> main;
    private MainFragment fish;

    @Before
    public void startTheProgram() throws Exception {
        // Dropping the DataCenter instance and clearing the preference cache removes what an
        // earlier test in the same JVM loaded or stored.
        DataCenter.instance = null;
        PreferenceCache.cache.clear();
        // Reset so that latestDialog only ever returns a dialog shown by the current test.
        ShadowAlertDialog.reset();
        // Every media source is reported as 1000 ms long with no preparation delay, so the app's
        // players can prepare and play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Must come after the cache is cleared, because loggedInUser writes the consent flag, user
        // name and token into PreferenceCache for the app to pick up.
        token = Backend.loggedInUser();
    }

    /**
     * FishTabTest.startMain returns only once the tab holds the server's config, so the tests can
     * open menus right away.
     */
    private void startMain() {
        main = FishTabTest.startMain();
        fish = FishTabTest.fishTab(main.get());
    }

    /** Taps the menu row; the main screen goes to the background and the screen it starts opens. */
    private <T extends Activity> T open(View menuRow, Class<T> screen) {
        // The click only queues the Intent; Robolectric does not start the screen by itself.
        menuRow.performClick();
        Intent started;
        // getNextStartedActivity removes Intents from the queue one by one, so earlier ones for
        // other screens are skipped until one names the wanted class. If the queue runs out first,
        // started is null and the test fails with an exception.
        do {
            started = shadowOf(main.get()).getNextStartedActivity();
        } while (!screen.getName().equals(started.getComponent().getClassName()));
        // Pausing and stopping the main screen matches what a real launch does, so backToTheTab
        // can later restart it through its normal lifecycle.
        main.pause().stop();
        // The screen is built from the captured Intent so it gets its extras; setup runs create
        // through resume and makes it visible.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Back on the main screen, which reloads the config; waits until the tab has it. */
    private void backToTheTab(Predicate<FishConfig> shown) {
        // Restarting and resuming the main screen triggers its config reload; waitFor keeps idling
        // the main looper until the tab's config passes the predicate.
        main.restart().resume();
        Backend.waitFor(() -> shown.test(fish.mFishConfig));
    }

    static void clickItem(RecyclerView list, int position) {
        // The row is scrolled to first because findViewHolderForAdapterPosition gives null for a
        // position that has no bound holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling afterwards runs whatever the click posted, such as a dialog or an adapter
        // refresh, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestDialog() {
        // getLatestDialog returns a plain Dialog, hence the cast.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * The checked exception is turned into an AssertionError so this can be called inside a
     * waitFor lambda.
     */
    private int serverFish() {
        try {
            return serverConfig().get("wooden_fish_id").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject serverConfig() throws Exception {
        // Reads the config straight from the server and unwraps the envelope's data object,
        // independent of anything the app has cached.
        return Backend.call("GET", "fish/config?token=" + token, null).getAsJsonObject("data");
    }

    private static Intent payIntent(Activity from) {
        // Confirming in the buy dialog must have started PayActivity, and that Intent is the next
        // one in the queue.
        Intent pay = shadowOf(from).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    @Test
    public void fishSettingsSaveToTheServerAndTheTabShowsThem() throws Exception {
        startMain();
        SettingActivity settings = open(fish.binding.menu.mainSetting, SettingActivity.class);
        FishSettingBinding ui = settings.binding.fishSettingLl;
        // The volume label follows the seek bar at once; the same 5 is later checked in
        // AudioManager and in the preference cache after saving.
        ui.seekBar.setProgress(5);
        assertEquals("5", ui.volume.getText().toString());

        clickItem(ui.fishRecycleview, 1); // 檀木木鱼, free: now in use
        // Choosing a free fish marks it as in use in the screen's own config before anything is
        // saved.
        assertEquals(1, settings.mFishConfig.getFishList().get(1).getIsUse());
        clickItem(ui.fishRecycleview, 2); // 金丝楠木鱼, priced: the buy dialog
        AlertDialog buy = latestDialog();
        assertEquals("该木鱼需要达到3000功德或6.00元奉请，确定要设置该木鱼吗？",
                ((TextView) buy.findViewById(R.id.content)).getText().toString());
        buy.findViewById(R.id.save).performClick();
        Intent pay = payIntent(settings);
        assertEquals("fish", pay.getStringExtra("type"));
        // The priced fish at position 2 goes to payment with id 3. Because it is never bought, the
        // saved fish id further down is still 2, from the free fish at position 1.
        assertEquals(3, pay.getIntExtra("id", 0));
        assertEquals("3000", pay.getStringExtra("integral"));

        clickItem(ui.fishsoundRecycleview, 1); // 浑厚, heard at once
        // The sound choice starts the preview player; waitFor idles the looper until it is
        // playing.
        Backend.waitFor(() -> settings.yinxiaoPlayer.isPlaying());

        ui.btnShowCustom.performClick();
        ((EditText) latestDialog().findViewById(R.id.edit)).setText("南无阿弥陀佛");
        latestDialog().findViewById(R.id.save).performClick();
        ui.btnTabAuto.performClick();
        ((SeekBar) latestDialog().findViewById(R.id.seekBar)).setProgress(15);
        latestDialog().findViewById(R.id.save).performClick();
        ui.autosutras.performClick();
        // Clicking loop switches looping off, so loop_play is saved as 0.
        ui.loop.performClick();

        settings.binding.save.performClick();
        Backend.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save also closes the screen.
        assertTrue(settings.isFinishing());
        JsonObject saved = serverConfig();
        assertEquals(2, saved.get("wooden_fish_id").getAsInt());
        assertEquals(2, saved.get("wooden_fish_sound_id").getAsInt());
        assertEquals(2, saved.get("subtitles_type").getAsInt());
        assertEquals("南无阿弥陀佛", saved.get("subtitles_text").getAsString());
        assertEquals(2, saved.get("tapping_type").getAsInt());
        // 15 on the dialog's slider became 1500 here.
        assertEquals(1500, saved.get("tapping_time_interval").getAsInt());
        assertEquals(1, saved.get("buddhist_sutras_auto_play").getAsInt());
        assertEquals(0, saved.get("loop_play").getAsInt());
        AudioManager audio = (AudioManager) settings.getSystemService(Context.AUDIO_SERVICE);
        // The volume is applied to the music stream as well as stored under "volume".
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(5, PreferenceCache.getInstance().getInt("volume", -1));

        // The tab only shows the new settings after its reload; fish id 2 is the sign it has
        // arrived.
        backToTheTab(config -> config.getWoodenFishId() == 2);
        assertEquals("南无阿弥陀佛", fish.binding.tvShow.getText().toString());
        assertEquals(View.VISIBLE, fish.binding.wordview.getVisibility());
        // A live auto-click subscription shows that the saved tapping type 2 took effect on the
        // tab.
        assertTrue("auto-tap runs", !fish.autoClickDisposable.isDisposed());
    }

    @Test
    public void choosingASongSavesItAndTheTabPlaysIt() throws Exception {
        startMain();
        SongSetActivity songs = open(fish.binding.menu.songSetting, SongSetActivity.class);
        // The song list comes from the server asynchronously; two items means it has loaded.
        Backend.waitFor(() -> songs.adapter.getItemCount() == 2);
        clickItem(songs.binding.fishmusicRecycleview, 1);
        RecyclerView.ViewHolder second = songs.binding.fishmusicRecycleview.findViewHolderForAdapterPosition(1);
        // Clicking a row marks it as chosen in the list before saving.
        assertEquals(View.VISIBLE, second.itemView.findViewById(R.id.mark).getVisibility());
        songs.binding.save.performClick();
        Backend.waitFor(songs::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The server stores the chosen song as a nested object, so its id is read from
        // buddhist_songs_info.
        assertEquals(2, serverConfig().getAsJsonObject("buddhist_songs_info").get("id").getAsInt());
        backToTheTab(config -> config.getBuddhistSongsInfo().getId() == 2);
    }

    @Test
    public void choosingASutraSavesIt() throws Exception {
        startMain();
        SutrasSettingActivity sutras = open(fish.binding.menu.sturasSetting, SutrasSettingActivity.class);
        Backend.waitFor(() -> sutras.adapter.getItemCount() == 2);
        clickItem(sutras.binding.fishmusicRecycleview, 1);
        sutras.binding.save.performClick();
        Backend.waitFor(sutras::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The sutra id is a string both on the server and in FishConfig, so "2" is compared as
        // text.
        assertEquals("2", serverConfig().get("buddhist_sutras_id").getAsString());
        backToTheTab(config -> "2".equals(config.getBuddhistSutrasId()));
    }

    @Test
    public void choosingABackgroundByCategoryBuyingOrSavingTheOneChosenLastInEitherList() throws Exception {
        startMain();
        BackSettingActivity backs = open(fish.binding.menu.backSetting, BackSettingActivity.class);
        // The background list holds the three backgrounds of the first category until another
        // category is chosen.
        Backend.waitFor(() -> backs.backAdapter.getItemCount() == 3); // 禅意 is chosen first
        assertEquals(2, backs.cateAdapter.getItemCount());
        clickItem(backs.binding.cateRecycleview, 1);
        // The count alone could match a stale list, so the first item's category id confirms the
        // list now belongs to category 2.
        Backend.waitFor(() -> backs.backAdapter.getItemCount() == 2 && backs.mAllBackList.get(0).getCateId() == 2);

        clickItem(backs.binding.backRecycleview, 1); // 竹林, priced
        AlertDialog buy = latestDialog();
        assertTrue(((TextView) buy.findViewById(R.id.content)).getText().toString().startsWith("该背景需要达到1000功德或3.00元"));
        buy.findViewById(R.id.save).performClick();
        Intent pay = payIntent(backs);
        assertEquals("background", pay.getStringExtra("type"));
        // The priced background goes to payment with id 105 and its merit price as the string
        // "1000".
        assertEquals(105, pay.getIntExtra("id", 0));
        assertEquals("1000", pay.getStringExtra("integral"));

        // The owned list already contains the two free backgrounds, so no purchase is needed to
        // pick from it.
        assertEquals(2, backs.buyBackAdapter.getItemCount()); // the free ones are owned
        clickItem(backs.binding.buyRecycleview, 0); // 禅房
        clickItem(backs.binding.backRecycleview, 0); // 远山, in its category: chosen last, it is the one saved
        backs.binding.save.performClick();
        Backend.waitFor(backs::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // 104 is saved, not the owned list's pick, because the background chosen last in either
        // list wins.
        assertEquals(104, serverConfig().get("background_id").getAsInt());
        // The tab's reloaded config carries the saved background as an image URL.
        backToTheTab(config -> config.getBackgroundImgUrl().endsWith("bg_mountain.png"));
    }

    @Test
    public void meritRankingShowsMyRankTheTopThreeAndTheList() throws Exception {
        String[] top = new String[3];
        // Three other accounts tap 300000, 200000 and 100000 times, so this account's 50000 puts
        // it fourth.
        int[] taps = {300000, 200000, 100000};
        for (int i = 0; i < 3; i++) {
            String mobile = Backend.newMobile();
            String other = Backend.register(mobile, "secret1");
            Backend.call("POST", "fish/tap", "{\"token\":\"" + other + "\",\"second\":60,\"num\":" + taps[i] + "}");
            // The ranking names a user by a fixed prefix and the last four digits of the mobile
            // number.
            top[i] = "善信" + mobile.substring(mobile.length() - 4);
        }
        Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":60,\"num\":50000}");
        startMain();
        UserSortActivity ranking = open(fish.binding.menu.mainSort, UserSortActivity.class);
        // Backend's server is static and lives for the whole run, so accounts from other tests may
        // also appear; hence at least four rows rather than exactly four.
        Backend.waitFor(() -> ranking.adapter.getItemCount() >= 4);

        assertEquals("4", ranking.binding.mySort.getText().toString());
        assertEquals("50000", ranking.binding.myScore.getText().toString());
        assertEquals(top[0], ranking.binding.name1.getText().toString());
        assertEquals("300000", ranking.binding.score1.getText().toString());
        assertEquals(top[1], ranking.binding.name2.getText().toString());
        assertEquals(top[2], ranking.binding.name3.getText().toString());
        assertEquals("100000", ranking.binding.score3.getText().toString());
        // Idling lets the RecyclerView lay out before its first row holder is read.
        shadowOf(Looper.getMainLooper()).idle();
        View first = ranking.binding.sortRecycleview.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) first.findViewById(R.id.sort)).getText().toString());
        assertEquals(top[0], ((TextView) first.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aSaveKeepsWhatWasNotTouchedReportsARefusalAndReachesTheTabOnlyWhenSaved() throws Exception {
        // Server config before the test: tapping type 2, interval 1500 ms, subtitles type 1, sutra
        // and song off.
        FishTabTest.setConfig(token, 2, 1500, 1, 0, 0);
        startMain();
        SettingActivity settings = open(fish.binding.menu.mainSetting, SettingActivity.class);
        settings.binding.fishSettingLl.btnShowCustom.performClick();
        ((EditText) latestDialog().findViewById(R.id.edit)).setText("阿弥陀佛");
        latestDialog().findViewById(R.id.save).performClick();
        // The tab keeps subtitles type 1 because the custom text exists only on the settings
        // screen until it is saved.
        assertEquals(1, fish.mFishConfig.getSubtitlesType()); // not saved yet

        // An unknown token makes the server refuse the save; the screen must report the refusal
        // and stay open.
        DataCenter.getInstance().setToken("expired");
        settings.binding.save.performClick();
        Backend.waitFor(() -> "设置出错:请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());

        DataCenter.getInstance().setToken(token);
        settings.binding.save.performClick();
        Backend.waitFor(settings::isFinishing);
        JsonObject saved = serverConfig();
        assertEquals("阿弥陀佛", saved.get("subtitles_text").getAsString());
        // The tapping fields were never touched, and the save keeps the 1500 ms and type 2 stored
        // by setConfig.
        assertEquals(1500, saved.get("tapping_time_interval").getAsInt());
        assertEquals(2, saved.get("tapping_type").getAsInt());
        backToTheTab(config -> config.getSubtitlesType() == 2);
        assertEquals("阿弥陀佛", fish.binding.tvShow.getText().toString());
    }

    @Test
    public void settingsOpenedBeforeAnyConfigArrivedLoadItSaveOnBackOrCloseWhenRefused() throws Exception {
        // Only the splash screen runs, so no tab has loaded a config when the settings screen
        // opens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polling until DataCenter holds this test's token shows the splash screen has loaded the
        // stored login.
        Backend.waitFor(() -> token.equals(DataCenter.getInstance().getToken()));
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = screen.get();
        // With no config at hand, the settings screen loads its own, which lists four fishes.
        Backend.waitFor(() -> settings.fishAdapter.getItemCount() == 4);
        clickItem(settings.binding.fishSettingLl.fishRecycleview, 1);
        // Back saves and leaves at once; the screen is destroyed straight after, so the save has
        // to finish without it, and the server is polled for the result.
        settings.onBackPressed(); // saves and leaves at once
        screen.pause().stop().destroy();
        Backend.waitFor(() -> serverFish() == 2);

        // A fresh DataCenter holding a token the server rejects makes the settings screen's own
        // config load fail, so it closes with a toast.
        DataCenter.instance = null;
        DataCenter.getInstance().setToken("expired");
        SettingActivity refused = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.waitFor(refused::isFinishing);
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listScreensTellOfASaveBeforeTheListOrARefusal() throws Exception {
        startMain();
        // saved before the list has arrived: nothing is chosen
        SongSetActivity songs = Robolectric.buildActivity(SongSetActivity.class).create().start().resume().get();
        songs.binding.save.performClick();
        Backend.waitFor(() -> "设置失败：佛曲不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(songs.isFinishing());
        // Same case for backgrounds: a save before the list arrives is rejected as an unknown
        // background.
        BackSettingActivity backs = Robolectric.buildActivity(BackSettingActivity.class).create().start().resume().get();
        backs.binding.save.performClick();
        Backend.waitFor(() -> "设置失败：背景不存在".equals(ShadowToast.getTextOfLatestToast()));

        SutrasSettingActivity sutras = open(fish.binding.menu.sturasSetting, SutrasSettingActivity.class);
        Backend.waitFor(() -> sutras.adapter.getItemCount() == 2);
        // The list has loaded, and now the token is replaced, so the save is refused for the
        // login, not the choice.
        DataCenter.getInstance().setToken("expired");
        sutras.binding.save.performClick();
        Backend.waitFor(() -> "设置失败：请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sutras.isFinishing());

        // The expired token set above is still in DataCenter, so loading the ranking fails with a
        // toast.
        open(fish.binding.menu.mainSort, UserSortActivity.class);
        Backend.waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
