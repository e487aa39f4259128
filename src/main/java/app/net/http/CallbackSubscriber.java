package app.net.http;

import c.t.u;

import e.d.b.s;
import e.d.b.w;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;

/**
 * A disposable subscriber that requests everything from upstream, wraps failures into
 * {@link ApiException} and lets the default client config handle them before {@link #onApiError}.
 */
public abstract class CallbackSubscriber implements f.a.g_2, f.a.r.b_2 {
    /**
     * The active subscription.
     */
    public final AtomicReference<i.b.c_2> subscription = new AtomicReference<>();
    /**
     * The resource composite for keeping reference to resources.
     */
    public final f.a.u.a.d_2 resources = new f.a.u.a.d_2();
    /**
     * The current outstanding request amount.
     */
    public final AtomicLong requested = new AtomicLong();

    @Override
    public final void dispose() {
        if (f.a.u.i.d_2.a(subscription)) {
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == f.a.u.i.d_2.CANCELLED;
    }

    @Override
    public void onComplete() {

    }



    @Override
    public void onError(Throwable t) {
        if (t != null) {
            ApiException e;
            if (t instanceof ApiException) {
                e = ((ApiException)t);
            } else {
                if (t instanceof UnknownHostException) {
                    e = (new ApiException(t, 1));
                } else if (t instanceof JSONException || t instanceof s || t instanceof w) {
                    e = (new ApiException(t, 0));
                }  else {
                    e = (new ApiException(t, 5));
                }
            }
            ClientConfig config = RetrofitManager.defaultConfig;
            if (config == null || !config.handleError(e)) {
                onApiError(e);
            }
        }
    }

    public abstract void onApiError(ApiException e);

    @Override
    public final void onSubscribe(i.b.c_2 s) {
        AtomicReference<i.b.c_2> upstream = subscription;
        Class<?> cls = getClass();
        f.a.u.b.b_2.a(s, "next is null");
        boolean isFirst;
        // only the first subscription is kept, later ones are cancelled and reported
        if (!upstream.compareAndSet(null, s)) {
            s.cancel();
            if (upstream.get() != f.a.u.i.d_2.CANCELLED) {
                String name = cls.getName();
                u.w0(new f.a.s.d_2("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
            isFirst = false;
        } else {
            isFirst = true;
        }
        if (isFirst) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            f.a.u.i.d_2.b(subscription, requested, Long.MAX_VALUE);
        }
    }

}
