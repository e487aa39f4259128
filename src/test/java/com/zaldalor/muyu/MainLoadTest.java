/*
 * Robolectric tests of app start-up against the test Backend and of a few library-level pieces:
 * re-writable upload bodies, progress callbacks for a cleared weak listener, and Retrofit
 * instances requested for the same base URL. The first test seeds the server through Backend. It
 * then follows the splash screen's started intent into MainActivity and polls with Backend.waitFor
 * until DataCenter holds both the user and the fish config. Finally it checks the tapped count in
 * the model, the preference cache and both views. The other tests build their objects directly and
 * start no activity.
 */
package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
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

import app.net.http.RetrofitManager;
import app.progress.ProgressListener;
import app.progress.ProgressManager;
import app.progress.ProgressRequestBody;
import app.util.PreferenceCache;

import okhttp3.RequestBody;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainLoadTest {

    @Test
    public void aStoredLoginLoadsConfigAndUserFromTheServer() throws Exception {
        String token = Backend.loggedInUser();
        // The tap is posted before any screen starts, so num 7 is the value the model, the header
        // view and the 我的 tab must all show once loading finishes.
        Backend.call("POST", "fish/tap", "{\"token\":\"" + token + "\",\"second\":10,\"num\":7}");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen decides where to go; its next started intent already names
        // MainActivity, so it is handed straight to buildActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // User and config load asynchronously, so the test polls for both before asserting
        // anything that depends on them.
        Backend.waitFor(() -> DataCenter.getInstance().getLoginUser() != null && DataCenter.getInstance().getFishConfig() != null);

        // Drains every intent MainActivity started; any one aimed at LoginActivity would mean the
        // stored login was not taken.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals("no login prompt", new ComponentName(main, LoginActivity.class), started.getComponent());
        }
        assertEquals(7, DataCenter.getInstance().getLoginUser().getTappingNumToday());
        // The config must also be persisted under the "config" preference key, not only held in
        // DataCenter.
        assertNotNull(PreferenceCache.getInstance().prefs.getString("config", null));
        assertEquals("7", ((TextView) main.findViewById(R.id.tv_today_num)).getText().toString());
        // Index 3 of fragmentList is cast to MineFragment, so the tab order has to keep it there.
        assertEquals("7", ((MineFragment) main.fragmentList.get(3)).binding.todayNum.getText().toString());
    }

    @Test
    public void anUploadWrittenAgainSendsItsBodyAndAFailedWriteFails() throws Exception {
        // 8192 zero bytes with a null media type, and null passed as the second constructor
        // argument.
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create(null, new byte[8192]), null);
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        body.writeTo(retry);
        assertEquals(8192, retry.size());
        // Consumes the bytes and then throws, as a write cut off mid-transfer would.
        Sink broken = new ForwardingSink(Okio.blackhole()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                source.skip(byteCount); // taken, then the connection drops
                throw new IOException("connection reset");
            }
        };
        // The IOException has to reach the caller of writeTo; a body that swallowed it would
        // report a failed upload as sent.
        assertThrows(IOException.class, () -> body.writeTo(Okio.buffer(broken)));
    }

    @Test
    public void progressForAListenerCollectedBeforeItsCallbackRunsIsDropped() {
        // Nothing else holds the listener, so only the WeakReference points at it.
        WeakReference<ProgressListener> ref = new WeakReference<>(new ProgressListener() {
            public void onProgress(long bytesRead, long contentLength) {}
            public void onError(Throwable e) {}
        });
        // Called before the reference is cleared; the callback therefore runs only when the main
        // looper is idled below.
        ProgressManager.notifyProgress(Collections.singleton(ref), 1, 2);
        ref.clear(); // collected while the callback waits on the main thread
        // Running the queued main-thread work must not throw now that the reference yields null;
        // the test passes just by completing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anRxRetrofitAfterAPlainOneForTheSameServerHasTheRxAdapter() {
        // Loopback port 1 and a path no other test uses; no request is sent here, the URL only
        // names the server.
        String base = "http://127.0.0.1:1/plain-then-rx/";
        // The plain instance is made first, so the rx request below follows a plain one for the
        // same base URL and must still come back with the RxJava2 adapter.
        RetrofitManager.getInstance().getRetrofit(base, false);
        Retrofit rx = RetrofitManager.getInstance().getRetrofit(base, true);
        assertTrue(rx.callAdapterFactories().stream().anyMatch(f -> f instanceof RxJava2CallAdapterFactory));
    }
}
