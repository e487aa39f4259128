/*
 * Base class for fragments that feeds each lifecycle callback into a BehaviorSubject, so Rx
 * streams built with bindToLifecycle end at the matching opposite event. onCreateView inflates and
 * binds the layout, onViewCreated then calls initData, and onDestroyView unbinds again. The
 * presenter is created on the first getP call, attached to this fragment and detached in
 * onDestroy. The lazy hooks are empty and are called right after start and resume and before stop.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment base: inflates getLayoutId() (none when it is -1) and binds its views, calls initData
 * once the view exists, keeps the presenter made by newP() attached, and passes start, resume and
 * stop on to the lazy hooks.
 */
public abstract class BaseLazyFragment<P> extends Fragment {
    /**
     * BehaviorSubject replays the latest event to a new subscriber, so a stream bound after RESUME
     * still learns that it must end at PAUSE.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private P p;
    private Unbinder unbinder;
    protected Context context;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of zero or below means no view; with a null view the framework skips
        // onViewCreated, so initData does not run for such a fragment.
        if (getLayoutId() <= 0) {
            return null;
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // initData runs after binding and after CREATE_VIEW is emitted, so it may use bound views
        // and bindToLifecycle.
        initData(savedInstanceState);
    }

    /**
     * Creates the presenter on first use; if newP returns null, each later call tries again.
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

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public void onStartLazy() {
    }

    public void onResumeLazy() {
    }

    public void onStopLazy() {
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        onStartLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        onResumeLazy();
    }

    @Override
    public void onPause() {
        // PAUSE is emitted before super.onPause so streams that end at PAUSE stop while the
        // fragment is still resumed.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        onStopLazy();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW is sent before unbinding, so streams tied to the view end before its fields
        // are cleared; the unbinder is nulled so a new view gets a fresh binding.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // The presenter is detached only here, not in onDestroyView, so it outlives view
        // recreation while the fragment lives.
        if (p instanceof BasePresent) {
            ((BasePresent<?>) p).detachV();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
