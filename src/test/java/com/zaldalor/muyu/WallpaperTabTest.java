/*
 * Exercises the 佛壁 tab: the category and wallpaper lists with their selection borders, the clock
 * mode, saving a bought wallpaper through MediaStore, and the pay flow for one not bought. It also
 * checks how VerticalView draws and how HeaderFooterAdapter shifts positions. openWallpaperTab
 * starts the app as a logged-in user and keeps the activity controller, which the clock test later
 * uses to destroy the activity. Rows are read only after idling the main looper so RecyclerView
 * has laid them out. Selection is checked through the resource each row's background was created
 * from.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.model.WallerPaper;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.PayActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.fragment.WallpaperFragment;
import com.zaldalor.muyu.ui.view.VerticalView;
import com.zaldalor.muyu.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.headeradapter.HeaderFooterAdapter;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTabTest {
    /**
     * Set by openWallpaperTab; lets a test drive the activity's lifecycle.
     */
    private ActivityController<MainActivity> controller;

    /** Starts the program as a logged-in user, shows the 佛壁 tab and waits until it has loaded the categories again. */
    private WallpaperFragment openWallpaperTab() throws Exception {
        Backend.loggedInUser();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        WallpaperFragment wall = (WallpaperFragment) controller.get().fragmentList.get(2);
        // The fragment loads its list once when created; that first list is kept so the second
        // load, triggered by showing the tab, can be detected.
        Backend.waitFor(() -> wall.mWallerPaperList != null);
        List<WallerPaper> first = wall.mWallerPaperList;
        controller.get().viewPager.setCurrentItem(2);
        // This is a reference comparison: a new list object means the reload has finished.
        Backend.waitFor(() -> wall.mWallerPaperList != first);
        assertEquals("释迦牟尼佛", wall.binding.wallName.getText().toString());
        return wall;
    }

    /** The row at the position, laid out. */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewByPosition returns null for a position that is not laid out, so callers need the
        // row to be on screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int background(View view) {
        // The drawable resource the background was created from, which tells item_selected_border
        // apart from item_normal_bg.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void categoriesListWithTheFirstSelectedATapReloadsTheWallpapersAndMenuHidesThem() throws Exception {
        WallpaperFragment wall = openWallpaperTab();
        RecyclerView cates = wall.binding.wallCateRecycleview;
        assertEquals(2, cates.getAdapter().getItemCount());
        assertEquals("佛像", ((TextView) row(cates, 0).findViewById(R.id.name)).getText().toString());
        assertEquals(R.drawable.item_selected_border, background(row(cates, 0)));
        assertEquals(3, wall.binding.wallRecycleview.getAdapter().getItemCount());

        row(cates, 1).performClick();
        // Tapping a category reloads its wallpapers asynchronously; when that finishes, the
        // preview shows the name of the category's first wallpaper.
        Backend.waitFor(() -> "晨钟".equals(wall.binding.wallName.getText().toString()));
        assertEquals(R.drawable.item_normal_bg, background(row(cates, 0)));
        assertEquals(R.drawable.item_selected_border, background(row(cates, 1)));
        assertEquals("古寺钟楼，晨光初照", wall.binding.wallDesc.getVText());

        // menu toggles only the category list; the wallpaper list stays visible.
        wall.binding.menu.performClick();
        assertEquals(View.GONE, cates.getVisibility());
        assertEquals(View.VISIBLE, wall.binding.wallRecycleview.getVisibility());
        wall.binding.menu.performClick();
        assertEquals(View.VISIBLE, cates.getVisibility());
    }

    @Test
    public void aTappedWallpaperIsPreviewedAndHighlighted() throws Exception {
        WallpaperFragment wall = openWallpaperTab();
        RecyclerView papers = wall.binding.wallRecycleview;
        assertEquals(R.drawable.item_selected_border, background(row(papers, 0)));

        row(papers, 1).performClick();
        assertEquals("观世音菩萨", wall.binding.wallName.getText().toString());
        assertEquals("手持净瓶，白衣素净", wall.binding.wallDesc.getVText());
        assertEquals(R.drawable.item_normal_bg, background(row(papers, 0)));
        assertEquals(R.drawable.item_selected_border, background(row(papers, 1)));
        // The big image loads asynchronously, so it is awaited rather than asserted at once.
        Backend.waitFor(() -> wall.binding.wallBig.getDrawable() != null);
    }

    @Test
    public void clockModeShowsTheTimeAndDateTickingUntilTheFragmentGoes() throws Exception {
        WallpaperFragment wall = openWallpaperTab();
        // eye switches to clock mode and hides both lists.
        wall.binding.eye.performClick();
        assertEquals(View.VISIBLE, wall.binding.timell.getVisibility());
        assertEquals(View.GONE, wall.binding.wallRecycleview.getVisibility());
        assertEquals(View.GONE, wall.binding.wallCateRecycleview.getVisibility());

        // Clearing the text and idling one second shows that a tick rewrote it; the expected time
        // is computed in GMT+8, the zone the assertion takes the clock to use.
        wall.binding.time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        assertEquals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
                wall.binding.time.getText().toString());
        assertEquals(DateUtil.getSysDate() + " " + DateUtil.getWeek(), wall.binding.sCalendar.getText().toString());

        wall.binding.eye.performClick();
        assertEquals(View.GONE, wall.binding.timell.getVisibility());
        assertEquals(View.VISIBLE, wall.binding.wallRecycleview.getVisibility());

        // After the activity is destroyed, one second drains any pending tick; the text cleared
        // afterwards must stay empty through two more seconds, which shows the ticking stopped.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wall.binding.time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", wall.binding.time.getText().toString());
    }

    @Test
    public void aBoughtWallpaperIsSavedToTheGalleryAsAJpeg() throws Exception {
        WallpaperFragment wall = openWallpaperTab();
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Captures bytes written to this item URI; the save is expected to insert into the
        // external images collection and write to the first inserted item.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), written);

        wall.binding.car.performClick();
        Backend.waitFor(() -> "已经保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        byte[] jpeg = written.toByteArray();
        // A JPEG stream starts with the bytes FF D8.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    @Test
    public void belowAndroid10ABoughtWallpaperIsSavedToo() throws Exception {
        WallpaperFragment wall = openWallpaperTab();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is faked to Android 9 so the save takes its pre-Android 10 path; finally
        // restores the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            wall.binding.car.performClick();
            Backend.waitFor(() -> "已经保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void buyingAWallpaperNotBoughtOpensThePayScreen() throws Exception {
        WallpaperFragment wall = openWallpaperTab();
        // Selects the second wallpaper, which this test treats as not bought, before tapping buy.
        row(wall.binding.wallRecycleview, 1).performClick();
        wall.binding.car.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog shows the price 2.00元, and its save button moves on to payment.
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().contains("2.00元"));
        dialog.findViewById(R.id.save).performClick();

        Intent pay = null;
        // Drains all started intents and keeps the last PayActivity one; intents without a
        // component are skipped.
        for (Intent started; (started = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && PayActivity.class.getName().equals(started.getComponent().getClassName())) {
                pay = started;
            }
        }
        // The pay screen receives the item's type, id 202, name and price as extras.
        assertEquals("wallpaper", pay.getStringExtra("type"));
        assertEquals(202, pay.getIntExtra("id", 0));
        assertEquals("观世音菩萨", pay.getStringExtra("name"));
        assertEquals("2.00", pay.getStringExtra("price"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theVerticalIntroDrawsInAViewShorterThanOneLine() {
        VerticalView view = new VerticalView(RuntimeEnvironment.getApplication());
        view.setVtext("端坐莲台");
        // A height of 5 px is shorter than one line of text; the test passes as long as measuring,
        // layout and drawing throw nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 5);
        view.draw(new Canvas(Bitmap.createBitmap(200, 5, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aRowMovedInAListUnderAHeaderIsReportedAsThatMove() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // No holders are ever created, because the adapter is never attached to a
            // RecyclerView; only its notifications are used.
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 5; }
        };
        HeaderFooterAdapter list = new HeaderFooterAdapter(rows);
        // One header shifts every inner position by one.
        list.headers.add(new View(RuntimeEnvironment.getApplication()));
        int[] moved = new int[2];
        list.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeMoved(int from, int to, int count) { moved[0] = from; moved[1] = to; }
        });
        // Moving inner item 0 to 3 must reach the observer as a move from 1 to 4.
        rows.notifyItemMoved(0, 3);
        assertArrayEquals(new int[] {1, 4}, moved);
    }
}
