/*
 * Starts a local BackendServer on a free port, points the app's API base at it, then brings up
 * SplashActivity and idles the main looper so that the work it posted runs. The splash window, and
 * any dialog still showing over a dimmed layer, are then drawn into one bitmap. The visible texts
 * are printed, the PNG is written and the server is stopped.
 */
package com.zaldalor.muyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldalor.muyu.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The program's start as its host runs it (README: `mvn -B test -Dtest=AppStart`): the backend
 * stand-in on 127.0.0.1, then the application and its launcher activity under Robolectric. Prints
 * the texts on screen and saves the screen to target/start.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reports the one chosen.
        BackendServer server = BackendServer.start(0);
        // Set before the activity is built, so code that reads the property during start-up
        // already sees this server.
        System.setProperty("muyu.api.base", server.baseUrl());
        System.out.println("Backend stand-in at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = splash.getWindow().getDecorView();
        // The bitmap takes the decor view's size after layout. Native graphics mode makes the
        // drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("On screen:");
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Half-opaque black over the screen imitates a dialog's dim.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog: with a 1080×1920 screen and an 800×400 dialog, the offset is
            // (140, 760).
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            printTexts(window);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, which skips the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Views with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
