/*
 * Base class for the app's activities that drives a BehaviorSubject of lifecycle events for
 * bindToLifecycle, so subscriptions end at the matching opposite event. onCreate sets and binds
 * the layout when one is given and then calls initData. The presenter is created lazily by getP
 * and is detached, along with the view binding, in onDestroy.
 */
package com.zaldalor.muyu.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.mvp.BasePresent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's screens: sets the layout of getLayoutId() (none when it is -1), binds its views,
 * then calls initData; keeps the presenter made by newP() attached to this screen.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    /**
     * Replays the latest event to new subscribers, so bindToLifecycle works whenever it is called.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private P p;
    private RxPermissions rxPermissions;
    private Unbinder unbinder;

    /**
     * Shared back action that nav bars take to close the screen.
     */
    public View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Subclasses that inflate their own layout return -1 and set content themselves after
        // super.onCreate; initData then runs before that content exists.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    /**
     * Made once on first call; a null from newP means no presenter, and each call asks again.
     */
    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof BasePresent) {
                ((BasePresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    /**
     * Created on first use and kept, so permission requests share one RxPermissions.
     */
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onPause() {
        // PAUSE and STOP go out before super, so streams that end on them stop first.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Detaches before unbinding, so the presenter drops its reference to this screen on
        // destroy.
        if (p instanceof BasePresent) {
            ((BasePresent<?>) p).detachV();
        }
        // unbinder is null when no layout was bound in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
