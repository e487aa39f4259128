package app.backstack;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Holds an activity's content (the "next" view) above a hidden image of the activity it was
 * started from; activityHash names that activity once the image is set.
 */
public class NavigationOverlay extends FrameLayout {

    public String activityHash;
    public ImageView imageView;
    public View next;
    public NavigationListener navigationListener;

    public NavigationOverlay(Activity activity) {
        super(activity);
        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setVisibility(View.INVISIBLE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnNavigationListener(NavigationListener listener) {
        navigationListener = listener;
    }

    public void setNext(View view) {
        if (next != null) {
            removeView(next);
        }
        next = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getActivityHash() {
        return activityHash;
    }

    public Drawable getPrevious() {
        return imageView.getDrawable();
    }

    public interface NavigationListener {
    }
}
