/*
 * Robolectric tests for screens outside the main tabs: the file viewer hand-off, the OCR result
 * screen, the file list adapter, the Wi-Fi share server, the VIP screen and its way to pay, deep
 * links and the back stack. xpdfFile writes test files under Download/Xpdf in external storage.
 * The file viewer opens such a file, and the Wi-Fi share serves one from there, while the OCR save
 * writes into the same folder. get fetches a URL with plain java.net, so the share server is
 * checked as an ordinary HTTP client sees it. Screens backed by the network use Backend and poll
 * with Backend.waitFor.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldalor.muyu.model.CLocalFile;
import com.zaldalor.muyu.ui.DeepLinkActivity;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.PayActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.TBSFileViewActivity;
import com.zaldalor.muyu.ui.TxtResultActivity;
import com.zaldalor.muyu.ui.VipActivity;
import com.zaldalor.muyu.ui.WifiShareActivity;
import com.zaldalor.muyu.ui.adapter.SubFileAdapter;
import com.zaldalor.muyu.ui.fragment.RvImgFragment;
import com.zaldalor.muyu.ui.fragment.RvTxtFragment;
import com.zaldalor.muyu.ui.fragment.VipFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.backstack.BackStackManager;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * Two recognised lines, each followed by a newline; the result screen, clipboard, share intent
     * and saved file must all produce exactly this text.
     */
    private static final String WORDS = "南无阿弥陀佛\n功德无量\n";

    /**
     * Creates the directory when missing and writes the text as UTF-8, replacing any earlier file
     * of that name.
     */
    private static File xpdfFile(String name, String text) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/Xpdf");
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Reads the whole body as UTF-8; a refused connection or an error status surfaces as an
     * exception from openStream.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aFileTheReaderCannotShowGoesToAViewerAndTheScreenCloses() throws Exception {
        // pdf is registered here so the viewer can resolve the file's type as application/pdf.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File file = xpdfFile("report.pdf", "%PDF-1.4");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // viewFile only starts the screen from host; that started intent is then built into the
        // activity below.
        TBSFileViewActivity.viewFile(host, file.getPath());
        TBSFileViewActivity screen = Robolectric.buildActivity(TBSFileViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Idles the main looper so work the screen posted during setup runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("report.pdf", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The screen cannot show a pdf itself, so it passes the file on as ACTION_VIEW with a file
        // URI and its MIME type, then finishes.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(file), view.getData());
        assertEquals("application/pdf", view.getType());
        assertTrue(screen.isFinishing());

        // A path that does not exist: the screen finishes and starts nothing.
        TBSFileViewActivity.viewFile(host, new File(file.getParent(), "missing.pdf").getPath());
        TBSFileViewActivity missing = Robolectric.buildActivity(TBSFileViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(missing.isFinishing());
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picture for the image tab
    public void ocrResultShowsCopiesSharesAndSavesTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getFilesDir(), "scan.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG is enough for the image tab to decode a drawable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Same shape as an OCR reply: the words of each words_result entry, one per line, make up
        // WORDS.
        String json = "{\"log_id\":1,\"words_result_num\":2,\"words_result\":[{\"words\":\"南无阿弥陀佛\"},{\"words\":\"功德无量\"}]}";
        Intent intent = new Intent(app, TxtResultActivity.class).putExtra("content", json).putExtra("picPath", picture.getPath());
        ActivityController<TxtResultActivity> controller = Robolectric.buildActivity(TxtResultActivity.class, intent).setup();
        TxtResultActivity screen = controller.get();

        assertEquals(2, screen.tabLayout.getTabCount());
        assertEquals("文本", ((TextView) screen.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_item_textview)).getText().toString());
        assertEquals("图片", ((TextView) screen.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_item_textview)).getText().toString());
        assertEquals(WORDS, ((RvTxtFragment) screen.fragmentList.get(0)).rv_content.getText().toString());
        assertNotNull(((RvImgFragment) screen.fragmentList.get(1)).rv_img.getDrawable());

        screen.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(WORDS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.share.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(WORDS, send.getStringExtra(Intent.EXTRA_TEXT));

        screen.save.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("经文");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/Xpdf/经文.txt");
        // Saving runs asynchronously, so the wait lasts until the file exists with the full UTF-8
        // byte length of WORDS, and a partial write is never read.
        Backend.waitFor(() -> saved.isFile() && saved.length() == WORDS.getBytes(StandardCharsets.UTF_8).length);
        assertEquals(WORDS, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        // The fragment manager re-creates the pages (e.g. after a rotation) with their content.
        controller.recreate();
        // Each restored page is checked by its type rather than by its position in the manager's
        // list.
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof RvTxtFragment) {
                assertEquals(WORDS, ((RvTxtFragment) page).rv_content.getText().toString());
            } else {
                assertNotNull(((RvImgFragment) page).rv_img.getDrawable());
            }
        }
    }

    @Test
    public void aFileListFilteredAfterTheFilterClosedKeepsTheFullList() {
        // Two items; the list passed to closeFilter must stay intact after a later setFilter.
        List<CLocalFile> all = new ArrayList<>(Arrays.asList(new CLocalFile(), new CLocalFile()));
        SubFileAdapter adapter = new SubFileAdapter(RuntimeEnvironment.getApplication());
        adapter.closeFilter(all);
        // After closeFilter, setFilter with one item: the adapter shows 1 while the caller's list
        // still holds 2.
        adapter.setFilter(Collections.singletonList(all.get(1)));
        assertEquals(1, adapter.getItemCount());
        assertEquals(2, all.size());
    }

    @Test
    public void wifiShareServesTheXpdfFilesWhileStarted() throws Exception {
        // The space and the # in the name have to survive in the served link, since a raw # in the
        // URL would start a fragment and the file would not be fetched.
        xpdfFile("笔记 #1.txt", WORDS);
        ActivityController<WifiShareActivity> controller = Robolectric.buildActivity(WifiShareActivity.class).setup();
        WifiShareActivity screen = controller.get();
        Button button = screen.findViewById(R.id.start_stop_button);
        TextView address = screen.findViewById(R.id.ip_address);

        button.performClick();
        // The server listens on port 6789, and the address label ends with it once the server is
        // started.
        assertTrue(address.getText().toString().endsWith(":6789"));
        assertEquals("关闭服务", button.getText().toString());
        // The index page lists the file; the regex takes its href exactly as served and requests
        // it.
        Matcher link = Pattern.compile("href=\"([^\"]+)\">笔记 #1.txt<").matcher(get("http://127.0.0.1:6789/"));
        assertTrue(link.find());
        assertEquals(WORDS, get("http://127.0.0.1:6789" + link.group(1)));

        button.performClick();
        // Stopping must shut the server down, not only change the labels.
        assertFalse(screen.server.isAlive());
        assertEquals("等待开启", address.getText().toString());
        assertEquals("开启服务", button.getText().toString());
        // The full lifecycle teardown runs so the screen is destroyed before the next test starts.
        controller.pause().stop().destroy();
    }

    @Test
    public void vipListsBannersAndPlansAndAPlanLeadsToLoginOrPay() throws Exception {
        // Only the server is started; no user is logged in yet, so the first plan click below
        // leads to LoginActivity.
        Backend.server();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        VipFragment page = (VipFragment) vip.getSupportFragmentManager().findFragmentById(R.id.vip_fragment);
        // Two plans loaded and refreshing finished; the banner holds two items as well.
        Backend.waitFor(() -> page.vipAdapter.getItemCount() == 2 && !page.swipeRefreshLayout.isRefreshing());
        assertEquals(2, page.banner.getRealCount());

        // A pull ends in the layout's refresh listener (its spinner animation does not run here).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private in SwipeRefreshLayout, so it is read by reflection and called as a
        // finished pull would call it.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.swipeRefreshLayout)).onRefresh();
        assertTrue(page.swipeRefreshLayout.isRefreshing());
        Backend.waitFor(() -> !page.swipeRefreshLayout.isRefreshing());

        View plan = page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vip_bg);
        // The first plan's price, shown with two decimals.
        assertEquals("19.90", ((TextView) page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vip_price)).getText().toString());
        plan.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // A user is created and SplashActivity run so the app picks up the login; the same plan
        // view then opens PayActivity instead.
        Backend.loggedInUser();
        Robolectric.buildActivity(SplashActivity.class).setup();
        plan.performClick();
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, shadowOf(vip).getNextStartedActivity()).setup();
        // PayActivity shows the plan's name and price it received in the started intent.
        assertEquals("月度会员", pay.get().pay_desc.getText().toString());
        assertEquals("价格：19.90", pay.get().pay_price.getText().toString());
        pay.destroy();

        ActivityController<VipActivity> turned = Robolectric.buildActivity(VipActivity.class).setup().recreate(); // as on a rotation
        // Exactly one VipFragment after recreation, so restoring did not add a second on top of
        // the saved one.
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VipFragment).count());
        turned.pause().stop().destroy();
    }

    @Test
    public void aPayLinkOpensVipAndEveryLinkClosesTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("myyb://xpdf/pay"));
        assertEquals(DeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        DeepLinkActivity pay = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        assertEquals(VipActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());

        // Another path and an intent with no data: neither starts anything, and both still finish.
        for (Intent other : new Intent[] {new Intent(Intent.ACTION_VIEW, Uri.parse("myyb://xpdf/home")), new Intent(Intent.ACTION_VIEW)}) {
            DeepLinkActivity screen = Robolectric.buildActivity(DeepLinkActivity.class, other).setup().get();
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aScreenClosedWhileCreatedLeavesTheBackStack() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("myyb://xpdf/home"));
        // Only create() runs; the screen already finishes inside onCreate.
        ActivityController<DeepLinkActivity> screen = Robolectric.buildActivity(DeepLinkActivity.class, link).create();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        // BackStackManager must drop a screen once it is destroyed, even one that never got past
        // creation.
        assertFalse(BackStackManager.instance.activities.contains(screen.get()));
    }
}
