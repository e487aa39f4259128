/*
 * Shows songs to choose from. initData fetches the whole song list once and shows it in a grid.
 * SongSelectListener records the tapped song in groundBgm. saveSelectedSong sends that song's id,
 * then on success posts TRUE on ConfigEvent and closes the screen. Unlike the background screen,
 * it has no categories and no event that triggers a reload. Failures of either request go to
 * shared callbacks that show the error as a toast.
 */
package com.zaldalor.muyu.ui.activity.home;

import adapter.SongsAdapter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import api.MuYuApi;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.fo.BuddhistSongsDto;

import databinding.ActivityBuddhistSongsListBinding;

import event.ConfigEvent;

import functions.Consumer;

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

public final class BuddhistSongsListActivity extends AppBaseActivity<ActivityBuddhistSongsListBinding> {
    /**
     * Last tapped song, null until the first tap; saveSelectedSong sends a request only when this
     * is set.
     */
    private BuddhistSongsDto groundBgm;
    public static final Companion Companion = new Companion(null);
    /**
     * Built on first access, and that first access gives SongSelectListener its reference to this
     * activity.
     */
    private final Lazy songsAdapterLazy;

    public BuddhistSongsListActivity() {
        super(R.layout.activity_buddhist_songs_list);

        final class SongsAdapterFactory extends Lambda<SongsAdapter> implements Function0<SongsAdapter> {
            SongsAdapterFactory() {
                super(0);
            }

            @Override
            public final SongsAdapter invoke() {
                return new SongsAdapter(new SongSelectListener(BuddhistSongsListActivity.this));
            }
        }
        this.songsAdapterLazy = LazyKt.lazy(new SongsAdapterFactory());
    }

    @Override
    protected void initData() {
        SaveRequest request = MuYuApi.api.getBuddhistSongs(this);

        final class SongsResultHandler extends Lambda implements Function1 {
            SongsResultHandler() {
                super(1);
            }

            public final void invoke(BaseResDto<List<BuddhistSongsDto>> baseResDto) {
                // The response list replaces the grid's contents; unlike the background screen, no
                // fallback list is passed here.
                AdapterExt.setData(BuddhistSongsListActivity.songsAdapterOf(BuddhistSongsListActivity.this), baseResDto.getDataDto(), false, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((BaseResDto) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 res = new SongsResultHandler();

        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object obj) {
                dispatchListSuccess(res, obj);
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object obj) {
                dispatchListError(SongsListErrorCallback.INSTANCE, obj);
            }
        };
        // This is the only list request on this screen; nothing here fetches the songs again.
        request.subscribe(onSuccess, onError);
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);

        RecyclerView recyclerView = ((ActivityBuddhistSongsListBinding) getBinding()).recycleView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycleView");

        // Songs use a grid layout manager with spacing added after the adapter is bound, with the
        // same arguments as the background grid.
        RecyclerUtil.addSpacing(RecyclerUtil.bindAdapter(RecyclerUtil.createGridLayoutManager(recyclerView, 3, 0, false, 6, null), getSongsAdapter()), 10.0f, 3, 0.0f, 4, null);
    }

    public final void saveSelectedSong() {
        if (this.groundBgm != null) {
            // groundBgm has just been checked non-null; a null id falls back to "0".
            SaveRequest request = MuYuApi.api.saveBuddhistSong(this, ListUtils.orDefault(this.groundBgm != null ? this.groundBgm.getId() : null, "0"));

            final class SaveResultHandler extends Lambda implements Function1 {
                SaveResultHandler() {
                    super(1);
                }

                public final void handle(BaseResDto<Object> baseResDto) {
                    ToastUtil.show("保存成功");

                    // Posts TRUE before finish so ConfigEvent subscribers learn the song changed.
                    ConfigEvent.bus.get().post(Boolean.TRUE);

                    // The screen closes only on success; on failure it stays open and the error
                    // toast shows.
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
                    dispatchSaveError(SongSaveErrorCallback.INSTANCE, obj);
                }
            };
            request.subscribe(onSuccess, onError);
            return;
        }
        // Reached only when no song has been tapped; nothing is sent.
        ToastUtil.show("请选择佛歌");
    }

    // Accessor used by the result handler
    public static final SongsAdapter songsAdapterOf(BuddhistSongsListActivity activity) {
        return activity.getSongsAdapter();
    }

    /**
     * The first call runs SongsAdapterFactory; later calls return that same adapter.
     */
    private final SongsAdapter getSongsAdapter() {
        return (SongsAdapter) this.songsAdapterLazy.getValue();
    }

    /**
     * The dispatch helpers null-check the callback and pass the raw result to it unchanged.
     */
    private static final void dispatchListSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void dispatchListError(Function1 callback, Object obj) {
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
     * Accepts null, which sends saveSelectedSong back to the prompt path.
     */
    public final void setSelectedSong(BuddhistSongsDto buddhistSongsDto) {
        this.groundBgm = buddhistSongsDto;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Launches the screen with an explicit Intent and no extras; the screen loads its own song
         * list.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, BuddhistSongsListActivity.class));
        }
    }
}
