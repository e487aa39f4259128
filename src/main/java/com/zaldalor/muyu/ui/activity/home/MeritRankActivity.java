/*
 * Merit ranking screen that fetches the ranking once and shows it in two places. initData sends
 * the request; on success the user goes to the binding, the first three entries fill dedicated
 * podium views, and the whole list, top three included, goes to a RankAdapter. initView binds that
 * adapter to the recycler view and adds a divider. Because the adapter sits behind a Lazy,
 * whichever of the two methods runs first creates it, and both use the same instance. Failures are
 * shown as toasts by ErrorToastHandler.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.fo.BaseRankDto;

import rankadapter.RankAdapter;

import utils.ImageLoader;
import utils.ListUtils;
import utils.RecyclerUtil;

import request.SaveRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import databinding.MeritRankBinding;

import api.MuYuApi;

import callback.Consumer;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapter.AdapterExt;

/**
 * 功德榜
 */
public final class MeritRankActivity extends AppBaseActivity<MeritRankBinding> {

    /**
     * 伴生
     */
    public static final Companion2 Companion = new Companion2((DefaultConstructorMarker)null);
    /**
     * 排行适配器
     */
    private final Lazy rankAdapter = LazyKt.lazy(RankAdapterFactory.INSTANCE);

    public MeritRankActivity() {
        super(R.layout.activity_merit_rank);
    }

    /**
     * 加载功德排行
     */
    @Override
    protected void initData() {
        /**
         * 请求对象
         */
        SaveRequest request = MuYuApi.INSTANCE.getMeritRank(this);
        /**
         * 加载列表
         */
        final class RankHandler extends Lambda implements Function1{
            RankHandler() {
                super(1);
            }

            /**
             * 加载列表，前三名单独展示
             */
            public final void onRankLoaded(BaseResDto<BaseRankDto> data) {
                // The response's data object must be present; its user is handed to the binding's
                // user variable.
                getBinding().setUser(data.getDataDto().getUser());
                int index = 0;
                // A missing list becomes empty, so no podium view is touched and the adapter gets
                // no rows.
                List rank = ListUtils.orDefault(data.getDataDto().getList(), new ArrayList<>());
                Iterator iterator = rank.iterator();
                while (iterator.hasNext()) {
                    // index counts from 0: entry 0 fills the First views, 1 the Second and 2 the
                    // Third, and from 3 on entries reach only the adapter. With just two entries
                    // the Third views keep whatever they showed before.
                    int next = index + 1;
                    BaseRankDto.RankUserDto user = (BaseRankDto.RankUserDto)iterator.next();
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // A null avatar is passed to loadRound as "", together with 30.0F.
                                ImageLoader.loadRound(getBinding().ivAvatarThird, ListUtils.orDefault(user.getAvatar(), ""), 30.0F);
                                getBinding().tvNameThird.setText(user.getNickname());
                                getBinding().tvNumThird.setText(user.getNum());
                            }
                        } else {
                            ImageLoader.loadRound(getBinding().ivAvatarSecond, ListUtils.orDefault(user.getAvatar(), ""), 30.0F);
                            getBinding().tvNameSecond.setText(user.getNickname());
                            getBinding().tvNumSecond.setText(user.getNum());
                        }
                    } else {
                        ImageLoader.loadRound(getBinding().ivAvatarFirst, ListUtils.orDefault(user.getAvatar(), ""), 30.0F);
                        getBinding().tvNameFirst.setText(user.getNickname());
                        getBinding().tvNumFirst.setText(user.getNum());
                    }
                    index = next;
                }
                // The adapter gets the full list, so the top three appear on the podium and again
                // in the list.
                AdapterExt.setListDefault(obtainRankAdapter(), rank, false, 2, null);
            }

            @Override
            public Object invoke(Object o) {
                onRankLoaded((BaseResDto<BaseRankDto>) o);
                return Unit.INSTANCE;
            }
        }
        Function1 rankHandler = new RankHandler();
        // Consumer wraps RankHandler so that subscribe can call it, and the Unit result is
        // dropped.
        Consumer conSu = (o) -> invokeSuccess(rankHandler, o);
        /**
         * 异常处理
         */
        Function1 errorHandler = ErrorToastHandler.INSTANCE;
        // Success goes through invokeSuccess to RankHandler, and errors go through invokeError to
        // ErrorToastHandler.
        request.subscribe(conSu,(o)-> invokeError(errorHandler, o));
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        getBinding().setActivity(this);
        RecyclerView recyclerView = getBinding().recycleView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycleView");
        // The adapter is bound first, then a 0.5F divider in color_50fff is added between rows.
        RecyclerUtil.addDivider(RecyclerUtil.bindAdapter(RecyclerUtil.linearLayoutDefault(recyclerView, 0, false, 3, null), obtainRankAdapter()), 0.5F, R.color.color_50fff);
    }

    /**
     * 排行适配器
     */
    private final RankAdapter obtainRankAdapter() {
        // The first call runs RankAdapterFactory; later calls, from initView or the rank callback,
        // return the same adapter.
        return (RankAdapter)this.rankAdapter.getValue();
    }


    /**
     * 伴生
     */
    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 启动方法
         */
        public final void start(Context context) {
            // Starts the screen with an explicit Intent and no extras, so initData always loads
            // the full ranking.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, MeritRankActivity.class));
        }
    }

    /**
     * 回调处理
     */
    private static final void invokeSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * 回调处理
     */
    private static final void invokeError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
