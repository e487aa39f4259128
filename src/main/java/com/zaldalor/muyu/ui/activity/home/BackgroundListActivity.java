/*
 * Shows background choices. initData fetches the categories into a tab list and, if any come back,
 * takes the first category's id as backgroundId and loads that category's backgrounds into a grid.
 * Tapping a tab sets a new backgroundId and reloads. Tapping a background only records
 * selectedBackground, and saveSelectedBackground sends it to the server, then posts TRUE on
 * ConfigEvent and closes the screen. A "BackGround" message on the login event bus reloads the
 * current category. Each request passes its success to a local typed handler and its failure to a
 * shared toast callback.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.BackgroundAdapter;
import adapter.CategoryAdapter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import api.MuYuApi;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.fo.BackgroundCateDto;
import com.zaldalor.muyu.ui.dto.fo.BaseBackgroundListDto;

import databinding.ActivityBackgroundListBinding;

import event.ConfigEvent;
import event.EventSubscriber;
import event.LiveEventKeysLogin;

import functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listadapter.AdapterExt;

import request.SaveRequest;

import toast.ToastUtil;

import util.ListUtils;
import util.RecyclerUtil;

public final class BackgroundListActivity extends AppBaseActivity<ActivityBackgroundListBinding> {
    /**
     * Category id sent with each list request; it starts empty and is replaced by the first
     * category after loading and by every tab tap.
     */
    private String backgroundId;
    /**
     * Both adapters are built on first access, so each listener gets its reference to this
     * activity only when initView or a result handler first asks for the adapter.
     */
    private final Lazy backgroundAdapterLazy;
    public static final Companion Companion = new Companion(null);
    /**
     * Null until the user taps a background; saveSelectedBackground sends a request only when this
     * is set.
     */
    private BaseBackgroundListDto.BackgroundListDto selectedBackground;
    private final Lazy tabAdapterLazy;

    public BackgroundListActivity() {
        super(R.layout.activity_background_list);

        this.backgroundId = "";

        final class TabAdapterFactory extends Lambda<CategoryAdapter> implements Function0<CategoryAdapter> {
            TabAdapterFactory() {
                super(0);
            }

            @Override
            public final CategoryAdapter invoke() {
                // The listener holds this activity so a tab tap can change backgroundId and
                // trigger a reload.
                return new CategoryAdapter(new CategorySelectListener(BackgroundListActivity.this));
            }
        }
        this.tabAdapterLazy = LazyKt.lazy(new TabAdapterFactory());
        final class BackgroundAdapterFactory extends Lambda<BackgroundAdapter> implements Function0<BackgroundAdapter> {
            BackgroundAdapterFactory() {
                super(0);
            }

            @Override
            public final BackgroundAdapter invoke() {
                // The listener holds this activity so a tapped background can be stored as
                // selectedBackground.
                return new BackgroundAdapter(new BackgroundSelectListener(BackgroundListActivity.this));
            }
        }
        this.backgroundAdapterLazy = LazyKt.lazy(new BackgroundAdapterFactory());
    }

    /**
     * Requests the backgrounds for whatever backgroundId holds at call time and replaces the
     * grid's contents with them; an empty id is sent as it is.
     */
    private final void loadBackgroundList() {
        SaveRequest request = MuYuApi.api.getBackgroundList(this, this.backgroundId);

        final class ListResultHandler extends Lambda implements Function1 {
            ListResultHandler() {
                super(1);
            }

            public final void invoke(BaseResDto<BaseBackgroundListDto> baseResDto) {
                // The response list goes through ListUtils.orDefault with a new empty ArrayList as
                // the fallback before it replaces the grid's data.
                AdapterExt.setData(BackgroundListActivity.backgroundAdapterOf(BackgroundListActivity.this),
                        ListUtils.orDefault(baseResDto.getDataDto().getList(), new ArrayList<>()), false, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        // The typed handler is wrapped in two Consumers so subscribe gets separate success and
        // failure paths; failures go to the shared toast callback, not to this handler.
        Function1 res = new ListResultHandler();

        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object obj) {
                dispatchLoadSuccess(res, obj);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object obj) {
                dispatchLoadError(BackgroundListErrorCallback.INSTANCE, obj);
            }
        };
        // Subscribing hands both consumers to the request; the result reaches ListResultHandler
        // through dispatchLoadSuccess.
        request.subscribe(onSuccess, onError);
    }

    @Override
    protected void initData() {
        // Categories are fetched first because the background request needs a category id from
        // them.
        SaveRequest request = MuYuApi.api.getBackgroundCategories(this);

        final class CategoryResultHandler extends Lambda implements Function1 {
            CategoryResultHandler() {
                super(1);
            }

            public final void invoke(BaseResDto<List<BackgroundCateDto>> response) {
                List<BackgroundCateDto> dtoList = response.getDataDto();

                // The tabs receive the full category list before any background is requested.
                AdapterExt.setData(BackgroundListActivity.tabAdapterOf(BackgroundListActivity.this), dtoList, false, 2, null);

                // With no categories, backgroundId stays empty and no background request is made,
                // so the grid stays empty. Example: categories with ids 5 and 7 set backgroundId
                // to 5 and load its backgrounds; if the first id is null, "0" is sent.
                if (dtoList.size() > 0) {
                    setBackgroundId(ListUtils.orDefault(dtoList.get(0).getId(), "0"));
                    BackgroundListActivity.requestBackgroundList(BackgroundListActivity.this);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 res = new CategoryResultHandler();

        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object obj) {
                dispatchCategorySuccess(res, obj);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object obj) {
                dispatchCategoryError(BackgroundCateErrorCallback.INSTANCE, obj);
            }
        };
        request.subscribe(onSuccess, onError);
    }

    @Override
    protected void initView() {
        // Gives the binding this activity as its lifecycle owner.
        getBinding().setLifecycleOwner(this);

        RecyclerView recyclerViewTab = ((ActivityBackgroundListBinding) getBinding()).recycleViewTab;
        Intrinsics.checkNotNullExpressionValue(recyclerViewTab, "binding.recycleViewTab");
        // Calling getTabAdapter here is the first access that runs TabAdapterFactory.
        RecyclerUtil.bindAdapter(RecyclerUtil.createLinearLayoutManager(recyclerViewTab, 0, false, 2, null), getTabAdapter());

        RecyclerView recyclerViewBackground = ((ActivityBackgroundListBinding) getBinding()).recycleView;
        Intrinsics.checkNotNullExpressionValue(recyclerViewBackground, "binding.recycleView");
        // Backgrounds go into a grid layout manager with spacing added after the adapter is bound;
        // the value 3 appears in both the grid call and the spacing call, and the spacing size is
        // 10.0f.
        RecyclerUtil.addSpacing(RecyclerUtil.bindAdapter(RecyclerUtil.createGridLayoutManager(recyclerViewBackground, 3, 0, false, 6, null), getBackgroundAdapter()), 10.0f, 3, 0.0f, 4, null);

        final class EventHandler extends Lambda implements Function1 {
            EventHandler() {
                super(1);
            }

            public final void handle(String str) {
                // Only the exact string "BackGround" triggers a reload, which reuses the current
                // backgroundId; every other message on this bus is ignored.
                if (Intrinsics.areEqual(str, "BackGround")) {
                    BackgroundListActivity.requestBackgroundList(BackgroundListActivity.this);
                }
            }

            @Override
            public Object invoke(Object p0) {
                handle((String) p0);
                return Unit.INSTANCE;
            }
        }
        Function1 res = new EventHandler();

        // Subscribes to the login bus with this activity and the handler; the handler reacts only
        // to the string checked above.
        EventSubscriber.subscribe(LiveEventKeysLogin.bus.get(), this, res);
    }

    /**
     * Sends the chosen background's id to the server; with nothing selected it only shows a prompt
     * toast and sends nothing.
     */
    public final void saveSelectedBackground() {
        if (this.selectedBackground != null) {
            // selectedBackground has just been checked non-null, so its id is read directly; a
            // null id falls back to "0".
            SaveRequest request = MuYuApi.api.saveBackground(this, ListUtils.orDefault(this.selectedBackground != null ? this.selectedBackground.getId() : null, "0"));

            final class SaveResultHandler extends Lambda implements Function1 {
                SaveResultHandler() {
                    super(1);
                }

                public final void handle(BaseResDto<Object> baseResDto) {
                    ToastUtil.show("设置成功");

                    // Posts TRUE on the config bus before finish so ConfigEvent subscribers learn
                    // the background changed.
                    ConfigEvent.bus.get().post(Boolean.TRUE);

                    // The screen closes only on success; on failure it stays open and the error
                    // callback shows the message.
                    finish();
                }

                @Override
                public Object invoke(Object obj) {
                    handle((BaseResDto) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1 res = new SaveResultHandler();

            Consumer onSuccess = new Consumer() {
                @Override
                public final void accept(Object obj) {
                    dispatchSaveSuccess(res, obj);
                }
            };
            Consumer onError = new Consumer() {
                @Override
                public final void accept(Object obj) {
                    dispatchSaveError(BackgroundSaveErrorCallback.INSTANCE, obj);
                }
            };
            request.subscribe(onSuccess, onError);
            return;
        }
        ToastUtil.show("请选择背景");
    }

    // Accessors used by the listeners and result handlers
    public static final void requestBackgroundList(BackgroundListActivity activity) {
        // Reloads using whatever backgroundId holds when called, so callers set the id first.
        activity.loadBackgroundList();
    }

    public static final BackgroundAdapter backgroundAdapterOf(BackgroundListActivity activity) {
        return activity.getBackgroundAdapter();
    }

    public static final CategoryAdapter tabAdapterOf(BackgroundListActivity activity) {
        return activity.getTabAdapter();
    }

    /**
     * Each dispatch helper null-checks the callback and passes the raw result object to it
     * unchanged; the load, category and save variants are otherwise the same.
     */
    private static final void dispatchLoadSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void dispatchLoadError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * The first call runs BackgroundAdapterFactory; later calls return that same adapter.
     */
    private final BackgroundAdapter getBackgroundAdapter() {
        return (BackgroundAdapter) this.backgroundAdapterLazy.getValue();
    }

    private final CategoryAdapter getTabAdapter() {
        return (CategoryAdapter) this.tabAdapterLazy.getValue();
    }

    private static final void dispatchCategorySuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void dispatchCategoryError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void dispatchSaveSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void dispatchSaveError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Rejects null; callers pass "0" when a category has no id.
     */
    public final void setBackgroundId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.backgroundId = str;
    }

    /**
     * Accepts null, which sends saveSelectedBackground back to the prompt path.
     */
    public final void setSelectedBackground(BaseBackgroundListDto.BackgroundListDto backgroundListDto) {
        this.selectedBackground = backgroundListDto;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Launches the screen with an explicit Intent and no extras; the screen loads its own
         * categories, so it needs no input.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, BackgroundListActivity.class));
        }
    }
}
