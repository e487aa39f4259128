/*
 * Tracks activities through application lifecycle callbacks and gives each activity's window a
 * NavigationOverlay that can show an image of the activity beneath it. install registers one
 * shared instance. onActivityCreated records the activity and wraps its decor view's only child in
 * an overlay. onActivityStopped pops the newest tracked activity and, when the stopped activity
 * was created before it, fills that activity's overlay with a screenshot of the stopped one.
 * activeHashes keeps creation order so onActivityStopped can tell which activity came first, and
 * onActivityDestroyed drops entries as activities go away.
 */
package app.backstack;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Set by the first call to install and null until then.
     */
    public static BackStackManager instance;

    /**
     * Activities tracked by onActivityCreated, in creation order; onActivityStopped takes the last
     * element as the most recent one.
     */
    public ArrayList<Activity> activities = new ArrayList<Activity>();
    /**
     * Hash keys of created, not yet destroyed activities in creation order, so a lower index means
     * an earlier activity.
     */
    public ArrayList<String> activeHashes = new ArrayList<String>();
    /**
     * Hash keys whose next creation is neither tracked nor wrapped; onActivityCreated removes the
     * key afterwards, so each entry skips one creation only.
     */
    public ArrayList<String> skippedHashes = new ArrayList<String>();

    public BackStackManager() {
    }

    /**
     * String key from hashCode, the same form stored in activeHashes, skippedHashes and an
     * overlay's activityHash.
     */
    public static String hashOf(Activity activity) {
        return String.valueOf(activity.hashCode());
    }

    /**
     * Looks only at direct children of the decor view and returns the first overlay, or null when
     * the decor is not a ViewGroup or holds none.
     */
    public static final NavigationOverlay findOverlay(Activity activity) {
        View decor = activity.getWindow().getDecorView();

        if (decor instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) decor;

            int childAmount = viewGroup.getChildCount();

            for (int i = 0; i < childAmount; i++) {
                View view = viewGroup.getChildAt(i);

                if (view instanceof NavigationOverlay) {
                    return (NavigationOverlay) view;
                }
            }
        }

        return null;
    }

    /**
     * Only the first call creates and registers the instance; later calls do nothing, even with
     * another Application.
     */
    public static final void install(Application application) {
        if (instance == null) {
            instance = new BackStackManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        String activityHash = String.valueOf(activity.hashCode());

        // A skipped activity still has its hash added to activeHashes below, so it keeps its place
        // in creation order.
        if (skippedHashes.indexOf(activityHash) < 0) {
            activities.add(activity);

            // An existing overlay means the decor is already wrapped, so it is not wrapped a
            // second time.
            if (findOverlay(activity) == null) {

                View decor = activity.getWindow().getDecorView();

                if (decor instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) decor;

                    // Wrapping happens only when the decor has exactly one child; with none or
                    // several the activity is tracked but gets no overlay.
                    if (viewGroup.getChildCount() == 1) {

                        // wrap the single content view of the decor view in an overlay
                        NavigationOverlay navigationOverlay = new NavigationOverlay(activity);
                        navigationOverlay.setOnNavigationListener(new ActivityNavListener(activity));
                        View content = viewGroup.getChildAt(0);
                        // The content is detached from the decor before it is handed to the
                        // overlay, and the overlay then becomes the decor's only child.
                        viewGroup.removeAllViews();
                        navigationOverlay.setNext(content);
                        viewGroup.addView(navigationOverlay);
                    }
                }
            }
        }

        skippedHashes.remove(activityHash);
        activeHashes.add(activityHash);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String activityHash = String.valueOf(activity.hashCode());

        // Only the first matching hash is removed, matching the single add made in
        // onActivityCreated.
        int index = activeHashes.indexOf(activityHash);

        if (index >= 0) activeHashes.remove(index);
        // An activity destroyed without a stop (finished in onCreate) leaves the tracked list too.
        activities.remove(activity);
    }


    @Override
    public void onActivityStopped(Activity activity) {
        // With nothing tracked there is no overlay to fill.
        if (activities.isEmpty()) return;

        // Removes the newest tracked activity whichever activity was stopped, so every stop past
        // the check above shortens the list by one.
        Activity current = activities.remove(activities.size() - 1);


        String activityHash = String.valueOf(activity.hashCode());

        int activityIndex = activeHashes.indexOf(activityHash);
        int currentIndex = activeHashes.indexOf(hashOf(current));


        // Goes on only when the stopped activity sits earlier in activeHashes than the popped one,
        // e.g. A at index 0 stopped after B at index 1 was created over it; indexOf gives -1 for a
        // hash that is not present.
        if (activityIndex < currentIndex) {

            NavigationOverlay overlay = findOverlay(current);

            if (overlay != null) {

                // An overlay that already holds a hash keeps its image, so each overlay is filled
                // once.
                if (TextUtils.isEmpty(overlay.getActivityHash())) {

                    // A finishing activity passes on what its own overlay showed, so the popped
                    // overlay shows the screen beneath the finishing one instead of the finishing
                    // one itself.
                    if (activity.isFinishing()) {
                        NavigationOverlay previousOverlay = findOverlay(activity);

                        if (previousOverlay != null) {
                            Drawable drawable = previousOverlay.getPrevious();
                            overlay.activityHash = previousOverlay.getActivityHash();
                            overlay.imageView.setImageDrawable(drawable);
                        }

                    } else {

                        // capture a screenshot of the stopped activity
                        View decorView = activity.getWindow().getDecorView();

                        // The bitmap takes the decor view's size; createBitmap throws when the
                        // width or height is zero, as for a decor that has not been laid out.
                        Bitmap screen = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(screen);

                        decorView.draw(canvas);

                        // Storing the hash marks this overlay as filled for the isEmpty check
                        // above.
                        overlay.activityHash = activityHash;

                        overlay.imageView.setImageBitmap(screen);

                    }

                }
            }
        }

    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }


    /**
     * Listener set on each overlay made in onActivityCreated, holding the activity that overlay
     * belongs to.
     */
    public static class ActivityNavListener implements NavigationOverlay.NavigationListener {
        public Activity activity;

        public ActivityNavListener(Activity activity) {
            this.activity = activity;
        }

    }
}
