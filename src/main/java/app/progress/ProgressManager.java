package app.progress;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Interceptor;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ProgressManager {
    /**
     * Keys are held weakly, so a url stays registered only while something else references that
     * same String object.
     */
    public final Map<String, Set<WeakReference<ProgressListener>>> requestListeners = new WeakHashMap<>();
    public final Map<String, Set<WeakReference<ProgressListener>>> responseListeners = new WeakHashMap<>();

    /**
     * Built with this manager, so it reads the same listener maps.
     */
    public Interceptor interceptor = new ProgressInterceptor(this);

    public static class Holder {
        public static ProgressManager instance = new ProgressManager(null);
    }

    /**
     * Posts one callback per live listener. The count and total are captured at call time, not at
     * run time.
     */
    public static void notifyProgress(final Set<WeakReference<ProgressListener>> listeners,
            final long bytesRead, final long contentLength) {
        if (listeners != null && !listeners.isEmpty()) {
            for (final WeakReference<ProgressListener> listener : listeners) {
                if (listener.get() != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressListener l = listener.get();
                            if (l != null) l.onProgress(bytesRead, contentLength);
                        }
                    });
                }
            }
        }
    }

    public static void notifyError(final Set<WeakReference<ProgressListener>> listeners,
            final Throwable e) {
        if (listeners != null && !listeners.isEmpty()) {
            for (final WeakReference<ProgressListener> listener : listeners) {
                if (listener.get() != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressListener l = listener.get();
                            if (l != null) l.onError(e);
                        }
                    });
                }
            }
        }
    }

    public ProgressManager(ProgressInterceptor ignored) {
    }

    public static ProgressManager getInstance() {
        return Holder.instance;
    }

    /**
     * Main-looper handler, so every listener callback runs on the UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
}
