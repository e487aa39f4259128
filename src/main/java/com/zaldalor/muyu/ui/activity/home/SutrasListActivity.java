/*
 * Loads a list of sutras from the server into a grid and saves the one the user picks. initData
 * fetches the list and hands it to the adapter. The adapter's listener calls setSutra, which keeps
 * the pick in the sutra field. saveSelection then sends that pick's id and, on success, posts a
 * config event and closes the screen. The adapter is built lazily, and both initView and initData
 * use that same instance.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.SutrasAdapter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import api.MuYuApi;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.fo.SutrasDto;

import databinding.ActivitySutrasBinding;

import event.ConfigEvent;

import ext.ListUtils;
import ext.RecyclerUtil;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import recycler.AdapterExt;

import util.ToastUtil;

public final class SutrasListActivity extends AppBaseActivity<ActivitySutrasBinding> {

    public static final Companion companion = new Companion(null);

    /**
     * Holds the last item reported by the adapter's listener. It stays null until the user picks
     * one, and saveSelection sends nothing while it is null.
     */
    private SutrasDto sutra;

    /**
     * SutrasAdapterFactory runs on the first getValue, so the adapter and its listener are created
     * when initView first asks for them, and every later call returns the same instance.
     */
    private final Lazy adapter = LazyKt.lazy(new SutrasAdapterFactory());

    public static final class Companion {

        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the marker argument is ignored, and the
         * companion field is its only caller here.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts this screen from any Context with a bare explicit intent; no extras are passed or
         * read.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, SutrasListActivity.class));
        }
    }

    public SutrasListActivity() {
        super(R.layout.activity_sutras);
    }

    @Override
    protected void initView() {
        // Gives the binding this activity as its lifecycle owner, so bound LiveData values are
        // observed under this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        RecyclerView rvView = getBinding().recycleView;
        // Chains RecyclerUtil's grid layout, adapter binding and grid spacing on the list view.
        // The value 3 goes to both the layout call and the spacing call, so change them together.
        RecyclerUtil.addGridSpacing(RecyclerUtil.bindAdapter(RecyclerUtil.gridLayout(rvView, 3, 0, false, 6, null), getAdapter()), 10.0f, 3, 0.0f, 4, null);
    }

    private final SutrasAdapter getAdapter() {
        return (SutrasAdapter) this.adapter.getValue();
    }

    /**
     * Called by SutrasSelectionListener on each pick. A later pick overwrites the earlier one, and
     * a null argument clears the choice.
     */
    public final void setSutra(SutrasDto sutrasDto) {
        this.sutra = sutrasDto;
    }

    /**
     * Sends the chosen sutra's id to the server. With nothing picked, it only shows a toast and
     * returns without making any request.
     */
    public final void saveSelection() {
        SutrasDto sutrasDto = this.sutra;
        if (sutrasDto == null) {
            ToastUtil.show("请选择佛经");
            return;
        }
        // Success path: shows a toast, posts Boolean.TRUE on the shared ConfigEvent instance, then
        // finishes this activity, so the screen closes only after a successful save.
        final class SutrasSaveCallback extends Lambda implements Function1 {
            SutrasSaveCallback() {
                super(1);
            }

            public final void onSaveSuccess(BaseResDto<Object> resp) {
                ToastUtil.show("保存成功");
                ConfigEvent.companion.getInstance().post(Boolean.TRUE);
                SutrasListActivity.this.finish();
            }

            /**
             * Function1 entry point: casts the untyped argument to BaseResDto and returns Unit, as
             * a Kotlin function must.
             */
            @Override
            public Object invoke(Object obj) {
                onSaveSuccess((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onSaved = new SutrasSaveCallback();
        Function1 onError = SutrasSaveErrorHandler.instance;
        // Passes "0" as the default when the id is null. In subscribe, the first callback gets the
        // response and the second gets the error; each goes through a static helper to the
        // matching Function1 above.
        MuYuApi.INSTANCE.saveSutras(this, ListUtils.orDefault(sutrasDto != null ? sutrasDto.getId() : null, "0"))
                .subscribe(obj -> deliverSaveResult(onSaved, obj), obj -> deliverSaveError(onError, obj));
    }

    /**
     * Forwards the value unchanged to the given handler, and deliverSaveError does the same for
     * failures, so all the work is in the handlers' invoke methods.
     */
    private static final void deliverSaveResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deliverSaveError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Requests the sutra list when the screen sets up its data. The success path fills the
     * adapter; failures are shown as a toast by SutrasLoadErrorHandler.
     */
    @Override
    protected void initData() {
        final class SutrasLoadCallback extends Lambda implements Function1 {
            SutrasLoadCallback() {
                super(1);
            }

            public final void onSutrasLoaded(BaseResDto<List<SutrasDto>> resp) {
                // Hands the response's list to the same lazily built adapter that initView bound
                // to the RecyclerView, through AdapterExt.setNewData.
                AdapterExt.setNewData(getAdapter(), resp.getDataDto(), false, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                onSutrasLoaded((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new SutrasLoadCallback();
        Function1 onError = SutrasLoadErrorHandler.instance;
        // As in saveSelection, the first subscribe callback takes the response and the second
        // takes the error.
        MuYuApi.INSTANCE.getSutrasList(this)
                .subscribe(obj -> deliverLoadResult(onLoaded, obj), obj -> deliverLoadError(onError, obj));
    }

    private static final void deliverLoadResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void deliverLoadError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Runs once, for the lazy adapter field. It links the new adapter to a SutrasSelectionListener
     * that writes each pick back into this activity's sutra field.
     */
    private final class SutrasAdapterFactory extends Lambda implements Function0<SutrasAdapter> {
        SutrasAdapterFactory() {
            super(0);
        }

        @Override
        public final SutrasAdapter invoke() {
            return new SutrasAdapter(new SutrasSelectionListener(SutrasListActivity.this));
        }
    }
}
