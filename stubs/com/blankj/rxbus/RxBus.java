/*
 * Stand-in for RxBus (com.blankj:rxbus), which no registry serves: a small event bus on RxJava 2.
 * A subscriber receives the events whose class matches its Callback's type argument (a raw
 * Callback receives every event), on the main thread; unregister drops all of a subscriber's
 * callbacks.
 */
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public <T> void subscribe(Object subscriber, final Callback<T> callback) {
        Class<?> eventType = eventTypeOf(callback);
        synchronized (subscriptions) {
            CompositeDisposable disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
            disposables.add(bus.filter(eventType::isInstance)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(event -> callback.onEvent((T) event)));
        }
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    private static Class<?> eventTypeOf(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return Object.class;
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
