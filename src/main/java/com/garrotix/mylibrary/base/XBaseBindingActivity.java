/*
 * Base for activities whose content comes from a data-binding layout. When setContentView(int) is
 * called, it registers with the event bus, inflates the binding and then runs initView followed by
 * initData. The registration is removed in onDestroy. onActivityFinishing is called once, from
 * whichever of onPause or onStop first sees the activity finishing.
 */
package com.garrotix.mylibrary.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c6.EventBusManager;

public abstract class XBaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Stays null until setContentView(int) runs. getBinding throws if it is read before then.
     */
    protected B binding;
    /**
     * Stops onActivityFinishing from running a second time when onStop follows an onPause that has
     * already handled the finish.
     */
    private boolean finishHandled = false;
    public XBaseBindingActivity(@LayoutRes int layoutResId) {
        // AppCompatActivity calls setContentView with a nonzero id during onCreate, and that call
        // runs the override below. With 0, the subclass has to call it itself.
        super(layoutResId);

    }

    // Bit 0 of mask selects the default layout id (0).
    public XBaseBindingActivity(int layoutResId, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 1 passes 0, so no layout is set automatically.
        this((mask & 1) != 0 ? 0 : layoutResId);
    }

    public XBaseBindingActivity() {
        this(0);
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        if (isFinishing() && !finishHandled) {
            finishHandled = true;
            onActivityFinishing();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (isFinishing() && !finishHandled) {
            finishHandled = true;
            onActivityFinishing();
        }
        super.onStop();
    }


    protected abstract void onActivityFinishing();

    @CallSuper
    @Override
    public void setContentView(@LayoutRes int layoutID) {
        super.setContentView(layoutID);
        EventBusManager.getInstance().register(this);
        // This inflates the layout a second time, unattached, and the line after it replaces the
        // content with the binding's root so that the binding's views are the ones shown.
        binding = DataBindingUtil.inflate(getLayoutInflater(),layoutID,null,false);
        setContentView(getBinding().getRoot());
        initialize();
    }

    public void initialize() {
        // If initView throws, initData is skipped and the exception is only printed.
        try {
            initView();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView();

    protected abstract void initData();

    protected final B getBinding() {
        B current = binding;
        if (current != null) {
            return current;
        }
        // This throws the Kotlin uninitialized-property exception, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    protected final void setBinding(B binding) {
        this.binding = binding;
    }
}
