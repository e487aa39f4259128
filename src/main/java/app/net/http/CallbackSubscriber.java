/*
 * Base subscriber for network Flowables: onSubscribe keeps one subscription and requests unbounded
 * items, dispose cancels it, and onError sorts failures into ApiException type codes. The sorted
 * error goes first to RetrofitManager.defaultConfig.handleError and reaches the abstract
 * onApiError only when there is no config or it declines. Subclasses supply onNext and onApiError,
 * and onComplete does nothing by default.
 */
package app.net.http;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.reactivestreams.Subscription;

/**
 * A disposable subscriber that requests everything from upstream, wraps failures into
 * {@link ApiException} and lets the default client config handle them before {@link #onApiError}.
 */
public abstract class CallbackSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * Marks a subscription that was cancelled.
     */
    private static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };
    /**
     * The active subscription.
     */
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();
    /**
     * The resource composite for keeping reference to resources.
     */
    public final CompositeDisposable resources = new CompositeDisposable();
    /**
     * The current outstanding request amount.
     */
    public final AtomicLong requested = new AtomicLong();

    @Override
    public final void dispose() {
        // getAndSet makes disposal run once: a second call sees CANCELLED and does nothing, so
        // resources are disposed a single time. A null current means dispose ran before
        // onSubscribe.
        Subscription current = subscription.getAndSet(CANCELLED);
        if (current != CANCELLED) {
            if (current != null) {
                current.cancel();
            }
            resources.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == CANCELLED;
    }

    @Override
    public void onComplete() {

    }



    @Override
    public void onError(Throwable t) {
        // A null throwable is dropped without reaching onApiError. Existing ApiExceptions keep
        // their type, UnknownHostException maps to NET_ERROR, the org.json and Gson parse
        // exceptions to PARSE_ERROR, and anything else to UNKNOWN.
        if (t != null) {
            ApiException e;
            if (t instanceof ApiException) {
                e = ((ApiException)t);
            } else {
                if (t instanceof UnknownHostException) {
                    e = new ApiException(t, ApiException.NET_ERROR);
                } else if (t instanceof JSONException || t instanceof JsonParseException || t instanceof JsonSyntaxException) {
                    e = new ApiException(t, ApiException.PARSE_ERROR);
                }  else {
                    e = new ApiException(t, ApiException.UNKNOWN);
                }
            }
            // handleError returning true means the config dealt with the error, so onApiError is
            // skipped.
            ClientConfig config = RetrofitManager.defaultConfig;
            if (config == null || !config.handleError(e)) {
                onApiError(e);
            }
        }
    }

    public abstract void onApiError(ApiException e);

    @Override
    public final void onSubscribe(Subscription s) {
        Objects.requireNonNull(s, "next is null");
        boolean isFirst;
        // only the first subscription is kept, later ones are cancelled and reported
        if (!subscription.compareAndSet(null, s)) {
            s.cancel();
            // When the slot already holds CANCELLED, dispose came first, so the late subscription
            // is cancelled without a protocol error.
            if (subscription.get() != CANCELLED) {
                String name = getClass().getName();
                RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
            isFirst = false;
        } else {
            isFirst = true;
        }
        if (isFirst) {
            // Any amount stored in requested is handed over and reset to zero, then Long.MAX_VALUE
            // asks for every item, so this subscriber applies no backpressure.
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            subscription.get().request(Long.MAX_VALUE);
        }
    }

}
