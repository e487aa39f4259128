/*
 * Lists the user's consumption records in a paged, pull-to-refresh list. initView sets up the
 * RecyclerView and adapter, attaches one listener for both refresh and load-more, and makes the
 * first request. Each request asks MuYuApi for the page index that the refresh layout currently
 * holds. On success the result handler updates the layout's page count, replaces or appends the
 * adapter data depending on whether a refresh is running, and finishes the page; failures go to
 * ConsumptionErrorHandler as a toast.
 */
package com.zaldalor.muyu.ui.activity.my;

import adapter.ConsumptionRecordAdapter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import api.MuYuApi;

import base.BaseRecyclerAdapter;

import com.garrotix.mylibrary.view.XSmartRefreshLayout;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.BaseResPageDto;
import com.zaldalor.muyu.ui.dto.my.OrderListDto;

import databinding.ConsumptionRecordActivityBinding;

import ext.RecyclerUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import request.SaveRequest;

public final class ConsumptionRecordActivity
        extends AppBaseActivity<ConsumptionRecordActivityBinding> {
    public static final ConsumptionRecordLauncher launcher;

    /**
     * RecordAdapterProvider creates this adapter on the first getAdapter call, which happens in
     * initView before any result arrives.
     */
    private final Lazy adapter$delegate;

    public ConsumptionRecordActivity() {
        super(com.zaldalor.muyu.R.layout.activity_consumption_record);

        adapter$delegate = LazyKt.lazy(RecordAdapterProvider.instance);
    }

    static {
        ConsumptionRecordLauncher launcherInstance = new ConsumptionRecordLauncher(null);
        launcher = launcherInstance;
    }

    /**
     * Reads the page index at call time, so the layout, not this class, decides which page a
     * refresh or load-more fetches.
     */
    private final void loadRecords() {

        SaveRequest request = MuYuApi.INSTANCE.getOrderList(this, ((ConsumptionRecordActivityBinding) getBinding()).smartLayout.getPageIndex());
        final class RecordResultHandler extends Lambda implements Function1 {
            public final void handleResult(BaseResDto<BaseResPageDto<OrderListDto>> result) {
                // A zero page count is raised to 1 first. Example: a page count of 0 and a result
                // with 45 records gives 1, then 2; with 30 records it stays 1, because the test is
                // strictly greater than 30.
                if (ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout.getPageCount() == 0) {
                    ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout.setPageCount(1);
                }

                // More than 30 records move the page count on by one
                ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout.setPageCount(result.getDataDto().getCount() > 30 ? ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout.getPageCount() + 1 : ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout.getPageCount());
                // While a refresh is running, the new page replaces the list; otherwise, as during
                // load-more, the page is appended to what is already shown.
                if (ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout.isRefreshing()) {
                    BaseRecyclerAdapter.setNewData(ConsumptionRecordActivity.getAdapterOf(ConsumptionRecordActivity.this), result.getDataDto().getListDto(), false, 2, null);
                } else {
                    BaseRecyclerAdapter.addData(ConsumptionRecordActivity.getAdapterOf(ConsumptionRecordActivity.this), result.getDataDto().getListDto(), false, 2, null);
                }
                XSmartRefreshLayout smartLayout = ConsumptionRecordActivity.getBinding(ConsumptionRecordActivity.this).smartLayout;
                // Runs after setNewData or addData, so the layout finishes this page with the
                // adapter already updated.
                XSmartRefreshLayout.finishPage(smartLayout, ConsumptionRecordActivity.getAdapterOf(ConsumptionRecordActivity.this), false, null, null, 14, null);
            }

            RecordResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleResult((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 consumer = new RecordResultHandler();
        // Success goes to the local handler and errors to the shared ConsumptionErrorHandler; both
        // lambdas only forward through invokeOnNext and invokeOnError.
        request.subscribe(value -> invokeOnNext(consumer, value), value -> invokeOnError(ConsumptionErrorHandler.instance, value));
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        RecyclerView recycleView = ((ConsumptionRecordActivityBinding) getBinding()).recycleView;
        // On the same RecyclerView this sets a linear layout, attaches the adapter, and adds a 1.0
        // divider in color_86909C.
        RecyclerUtil.divider(RecyclerUtil.bindAdapter(RecyclerUtil.linear(recycleView, 0, false, 3, null), getAdapter()), 1.0f, com.zaldalor.muyu.R.color.color_86909C);
        // One listener serves both refresh and load-more. It ignores its argument and calls
        // loadRecords, which tells the two apart through the page index and isRefreshing.
        final class RefreshListener extends Lambda implements Function1 {
            public final void onRefresh(t5.f_2 it) {
                ConsumptionRecordActivity.reloadRecords(ConsumptionRecordActivity.this);
            }

            RefreshListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onRefresh((t5.f_2) obj);
                return Unit.INSTANCE;
            }
        }
        ((ConsumptionRecordActivityBinding) getBinding()).smartLayout.setOnRefreshLoadMoreListener(new RefreshListener());
        // First page request, made after the listener is attached.
        loadRecords();
    }

    /**
     * Static accessors that the local handler classes use to reach the private binding, adapter
     * and loader.
     */
    public static final ConsumptionRecordActivityBinding getBinding(ConsumptionRecordActivity activity) {
        return activity.getBinding();
    }

    public static final ConsumptionRecordAdapter getAdapterOf(ConsumptionRecordActivity activity) {
        return activity.getAdapter();
    }

    public static final void reloadRecords(ConsumptionRecordActivity activity) {
        activity.loadRecords();
    }

    /**
     * Both helpers only pass the value on to the given function.
     */
    private static final void invokeOnNext(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void invokeOnError(Function1 function, Object value) {
        function.invoke(value);
    }

    @Override
    protected void initData() {
    }

    private final ConsumptionRecordAdapter getAdapter() {
        return (ConsumptionRecordAdapter) this.adapter$delegate.getValue();
    }


    /**
     * Opens the record list from any Context without extras.
     */
    public static final class ConsumptionRecordLauncher {
        private ConsumptionRecordLauncher() {
        }

        public ConsumptionRecordLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, ConsumptionRecordActivity.class));
        }

    }
}
