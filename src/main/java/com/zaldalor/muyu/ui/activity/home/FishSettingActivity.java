/*
 * Settings screen that edits a lazily loaded config object in place and sends it to the server.
 * initView binds the fish and sound adapters to two recycler views, subscribes to a bus refresh
 * that re-runs bindSettings, then calls bindSettings. bindSettings fills both lists and sets the
 * switch states and option highlights from the config. The switch callbacks, the two dialogs and
 * updateSubtitlesType and updateTappingType write straight into that config, while the adapters
 * report the picked fish and sound into two fields. saveConfig needs both picks, builds the
 * request from the config, and on success posts a ConfigEvent and closes the screen.
 */
package com.zaldalor.muyu.ui.activity.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.ui.dto.home.MuYuConfigDto;

import utils.ListUtils;
import utils.RecyclerUtil;

import fishadapter.FishListAdapter;
import fishadapter.SoundListAdapter;

import request.SaveRequest;

import dialog.SubtitleDialog;
import dialog.TappingIntervalDialog;

import toast.ToastUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import repository.ConfigRepository;

import databinding.FishSettingBinding;

import event.ConfigEvent;
import event.EventBus;
import event.EventSubscriber;

import api.MuYuApi;

import callback.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import adapter.AdapterExt;

/**
 * 木鱼配置
 */
public final class FishSettingActivity extends AppBaseActivity<FishSettingBinding> {

    /**
     * 伴生
     */
    public static final Companion2 Companion = new Companion2(null);
    /**
     * 配置信息
     */
    private final Lazy config = LazyKt.lazy(ConfigInitializer.INSTANCE);
    /**
     * 选中的音效
     */
    private MuYuConfigDto.FishSoundListDto selectedSound;
    /**
     * 音效适配器
     */
    private final Lazy soundAdapter;
    /**
     * 木鱼适配器
     */
    private final Lazy fishAdapter;
    /**
     * 字幕设置窗口
     */
    private final Lazy subtitleDialog;
    /**
     * 敲击间隔设置窗口
     */
    private final Lazy tappingDialog;
    /**
     * 选中的木鱼
     */

    private MuYuConfigDto.FishListDto selectedFish;

    /**
     * Each Lazy assigned below only wraps a factory, so no adapter or dialog exists until its
     * getter first runs. The inner classes capture this activity, so their callbacks reach its
     * current fields.
     */
    public FishSettingActivity() {
        super(R.layout.activity_fish_setting);
        final class SoundAdapterInitializer extends Lambda<SoundListAdapter> implements Function0<SoundListAdapter> {
            SoundAdapterInitializer() {
                super(0);
            }

            /**
             * 创建适配器
             */
            @Override
            public final SoundListAdapter invoke() {
                // Picking a sound only stores it in selectedSound; nothing reaches the server
                // until saveConfig reads that field.
                return new SoundListAdapter(new SoundListAdapter.SoundSelectListener() {
                    @Override
                    public void onSoundSelected(MuYuConfigDto.FishSoundListDto data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        FishSettingActivity.this.setSelectedSound(data);
                    }
                });
            }
        }
        this.soundAdapter = LazyKt.lazy(new SoundAdapterInitializer());
        final class FishAdapterInitializer extends Lambda<FishListAdapter> implements Function0<FishListAdapter> {
            FishAdapterInitializer() {
                super(0);
            }

            /**
             * 创建适配器
             */
            @Override
            public final FishListAdapter invoke() {
                // Picking a fish only stores it in selectedFish; saveConfig sends its id.
                return new FishListAdapter(new FishListAdapter.FishSelectListener() {
                    @Override
                    public void onFishSelected(MuYuConfigDto.FishListDto data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        FishSettingActivity.this.setSelectedFish(data);
                    }
                });
            }
        }
        this.fishAdapter = LazyKt.lazy(new FishAdapterInitializer());
        final class SubtitleDialogInitializer extends Lambda<SubtitleDialog> implements Function0<SubtitleDialog> {
            SubtitleDialogInitializer() {
                super(0);
            }

            /**
             * 创建字幕
             */
            @Override
            public final SubtitleDialog invoke() {
                // This class shows the dialog only from updateSubtitlesType with updateOnly false,
                // which has already stored the type. The callback therefore stores only the text,
                // then calls with updateOnly true so that only the highlight moves to the custom
                // option.
                return new SubtitleDialog(FishSettingActivity.this, new SubtitleDialog.SubtitleListener() {

                    /**
                     * 修改字幕
                     * @param subtitle 字幕
                     */
                    @Override
                    public void onSubtitleChanged(String subtitle) {
                        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
                        FishSettingActivity.this.getConfig().setSubtitles_text(subtitle);
                        FishSettingActivity.this.updateSubtitlesType("2", true);
                    }
                });
            }
        }
        this.subtitleDialog = LazyKt.lazy(new SubtitleDialogInitializer());
        final class TappingDialogInitializer extends Lambda<TappingIntervalDialog> implements Function0<TappingIntervalDialog> {
            TappingDialogInitializer() {
                super(0);
            }

            /**
             * 创建窗口
             */
            @Override
            public final TappingIntervalDialog invoke() {
                return new TappingIntervalDialog(FishSettingActivity.this, new TappingIntervalDialog.TappingListener() {

                    /**
                     * 设置间隔
                     * @param seconds 间隔时间（秒）
                     */
                    @Override
                    public void onTappingIntervalChanged(float seconds) {
                        // The dialog reports seconds and the config keeps milliseconds, so 1.5 is
                        // stored as 1500.0.
                        FishSettingActivity.this.getConfig().setTapping_time_interval(seconds * 1000);
                        // updateOnly true repaints the custom option; the tapping type was already
                        // stored when the dialog was opened.
                        FishSettingActivity.this.updateTappingType("2", true);
                    }
                });
            }
        }
        this.tappingDialog = LazyKt.lazy(new TappingDialogInitializer());
    }

    /**
     * 初始化配置项
     */
    private final void bindSettings() {
        /**
         * 木鱼适配器
         */
        FishListAdapter fishAdapter = getFishAdapter();
        ConfigRepository repository = ConfigRepository.INSTANCE;
        // Both lists are read from the repository on every run, not from the cached config, so a
        // refresh picks up current items; an absent list is replaced by an empty ArrayList.
        List<MuYuConfigDto.FishListDto> fishList = ListUtils.orDefault(repository.getConfig().getFish_list(), new ArrayList<>());
        AdapterExt.setListDefault(fishAdapter, fishList, false, 2, null);

        AdapterExt.setListDefault(getSoundAdapter(), ListUtils.orDefault(repository.getConfig().getFish_sound_list(), new ArrayList<>()), false, 2, null);
        // The switches and options below read the config cached by the config Lazy. A switch shows
        // on only when its field is exactly "1"; null or any other value shows off.
        getBinding().switchSutrasAutoPlay.setState(Intrinsics.areEqual(getConfig().getBuddhist_sutras_auto_play(), "1"));
        final FishSettingActivity context = this;
        // The callbacks are set again on each bindSettings run; each one writes "1" or "0" into
        // its own config field.
        getBinding().switchSutrasAutoPlay.setSwitchButtonCall((z) -> {
            onSutrasAutoPlayChanged(context, z);
        });
        getBinding().switchSongAutoPlay.setState(Intrinsics.areEqual(getConfig().getBuddhist_song_auto_play(), "1"));
        getBinding().switchSongAutoPlay.setSwitchButtonCall((z) -> {
            onSongAutoPlayChanged(context,z);
        });
        getBinding().switchLoopPlay.setState(Intrinsics.areEqual(getConfig().getLoop_play(), "1"));
        getBinding().switchLoopPlay.setSwitchButtonCall((z) -> {
            onLoopPlayChanged(context, z);
        });
        // updateOnly true repaints the highlight from the stored type without storing it again or
        // opening a dialog; a missing type paints the default option.
        updateSubtitlesType(ListUtils.orDefault(getConfig().getSubtitles_type(), "1"), true);
        updateTappingType(ListUtils.orDefault(getConfig().getTapping_type(), "1"), true);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Gives the layout binding a reference to this activity.
        getBinding().setActivity(this);
        RecyclerView tabView = getBinding().recycleViewTab;
        Intrinsics.checkNotNullExpressionValue(tabView, "binding.recycleViewTab");
        // Calling getFishAdapter here creates the adapter through its Lazy, so bindSettings later
        // fills the same instance this view shows.
        RecyclerUtil.bindAdapter(RecyclerUtil.linearLayoutDefault(tabView, 0, false, 2, null), getFishAdapter());
        RecyclerView listView = getBinding().recycleView;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.recycleView");
        RecyclerUtil.bindAdapter(RecyclerUtil.linearLayoutDefault(listView, 0, false, 2, null), getSoundAdapter());
        getBinding().seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            /**
             * 显示当前音量
             * @param seekBar seekBar组件
             * @param progress 值
             * @param fromUser 是否由用户拖动
             */
            @Override
            @SuppressLint("SetTextI18n")
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label changes, for example progress 40 shows "音量 40"; this listener
                // writes nothing to the config.
                FishSettingActivity.this.getBinding().tvVolume.setText("音量 " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Ignores the delivered Boolean and rebuilds the lists, switches and highlights by calling
        // bindSettings.
        final class RefreshHandler extends Lambda implements Function1 {
            RefreshHandler() {
                super(1);
            }

            /**
             * 配置刷新后重新绑定
             */
            public final void onRefresh(Boolean refresh) {
                FishSettingActivity.this.bindSettings();
            }

            @Override
            public Object invoke(Object o) {
                onRefresh((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        // The observer is registered, with this activity as the second argument, before the first
        // bindSettings run below.
        EventSubscriber.observe(EventBus.Companion.getInstance(), this, new RefreshHandler());
        // First fill of the lists and states; later fills come only from RefreshHandler.
        bindSettings();
    }

    /**
     * 保存配置信息
     */
    public final void saveConfig() {
        // Both selections start null and are set only by the adapter callbacks, so the user must
        // tap a fish and a sound before saving. Missing config fields are sent with fallbacks:
        // subtitle type "1", text "功德+1", tapping type "1", interval 0, sutra and song autoplay
        // "0" (as their switches show), loop play "0".
        if (selectedFish == null) {
            ToastUtil.show("请选择木鱼");
        } else if (selectedSound == null) {
            ToastUtil.show("请选择音效");
        } else {
            /**
             * 保存请求
             */
            SaveRequest request = MuYuApi.INSTANCE.saveFishConfig(this,
                    ListUtils.orDefault(selectedFish != null ? selectedFish.getId() : null, "0"),
                    ListUtils.orDefault(selectedSound != null ? selectedSound.getId() : null, ""),
                    ListUtils.orDefault(getConfig().getSubtitles_type(), "1"),
                    ListUtils.orDefault(getConfig().getSubtitles_text(), "功德+1"),
                    ListUtils.orDefault(getConfig().getTapping_type(), "1"),
                    ((Number)ListUtils.orDefault(getConfig().getTapping_time_interval(), 0)).toString(),
                    ListUtils.orDefault(getConfig().getBuddhist_sutras_auto_play(),"0"),
                    ListUtils.orDefault(getConfig().getBuddhist_song_auto_play(),"0"),
                    ListUtils.orDefault(getConfig().getLoop_play(),"0"));
            /**
             * 保存成功回调
             */
            final class SaveSuccessHandler extends Lambda implements Function1 {
                SaveSuccessHandler() {
                    super(1);
                }

                /**
                 * Runs only when the request succeeds. The response body goes unused, a
                 * ConfigEvent carrying TRUE is posted, and finish then closes this screen.
                 */
                public final void onSaved(BaseResDto<Object> baseResDto) {
                    ToastUtil.show("保存成功");
                    ConfigEvent.Companion.getInstance().post(Boolean.TRUE);
                    FishSettingActivity.this.finish();
                }

                @Override
                public Object invoke(Object o) {
                    onSaved((BaseResDto<Object>) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 successHandler = new SaveSuccessHandler();
            // Consumer wraps the Function1 so that subscribe can call it, and the Unit result is
            // dropped.
            Consumer conSu = (o) -> invokeSaveSuccess(successHandler, o);
            /**
             * 保存失败提示
             */
            Function1 exThr = ErrorToastHandler.INSTANCE;
            // On failure ErrorToastHandler toasts the message, and the activity stays open with
            // its edited config and both picks kept.
            request.subscribe(conSu,(o)-> invokeSaveError(exThr, o));
        }
    }

    public final MuYuConfigDto getConfig() {
        // The first call runs ConfigInitializer and caches its result; every later call returns
        // the same object, so all setters in this class edit one instance.
        return (MuYuConfigDto) this.config.getValue();
    }

    /**
     * Set only by the fish adapter callback; saveConfig shows a toast and sends nothing while this
     * or selectedSound is null.
     */
    public final void setSelectedFish(MuYuConfigDto.FishListDto fish) {
        this.selectedFish = fish;
    }

    public final void setSelectedSound(MuYuConfigDto.FishSoundListDto sound) {
        this.selectedSound = sound;
    }

    /**
     * 更新字幕配置
     * @param subtitlesType 字幕类型，"1" 为默认字幕，其他值弹出字幕设置窗口
     * @param updateOnly 为 true 时只刷新选中样式，不保存类型
     */
    public final void updateSubtitlesType(String subtitlesType, boolean updateOnly) {
        Intrinsics.checkNotNullParameter(subtitlesType, "subtitlesType");
        // The type is stored before any dialog opens, so the config keeps it whether or not the
        // dialog later reports text.
        if (!updateOnly) {
            getConfig().setSubtitles_type(subtitlesType);
        }

        // Type "1" always repaints, whatever updateOnly is. The default option gets the 1.0F
        // color_EC8812 stroke and color_331C03 fill, and the custom option goes back to flat
        // color_363636.
        if (Intrinsics.areEqual(subtitlesType, "1")) {
            getBinding().subtitleDefaultOption.setStroke(R.color.color_EC8812, 1.0F);
            getBinding().subtitleDefaultOption.setShapeBackgroundColorRes(R.color.color_331C03);
            getBinding().subtitleCustomOption.setStroke(R.color.color_363636, 0.0F);
            getBinding().subtitleCustomOption.setShapeBackgroundColorRes(R.color.color_363636);
        } else {
            // For other types, updateOnly true only swaps the highlight. updateOnly false leaves
            // the highlight as it is and opens the dialog filled with the stored text, or "" when
            // there is none. For example, ("2", false) stores "2" and opens the dialog, and
            // confirming then calls ("2", true), which highlights the custom option.
            if (updateOnly) {
                getBinding().subtitleDefaultOption.setStroke(R.color.color_363636, 0.0F);
                getBinding().subtitleDefaultOption.setShapeBackgroundColorRes(R.color.color_363636);
                getBinding().subtitleCustomOption.setStroke(R.color.color_EC8812, 1.0F);
                getBinding().subtitleCustomOption.setShapeBackgroundColorRes(R.color.color_331C03);
            } else {
                getSubtitleDialog().showWithText(ListUtils.orDefault(getConfig().getSubtitles_text(), ""));
            }
        }
    }

    /**
     * 更新敲击方式配置
     * @param tappingType 敲击类型，"1" 为默认方式，其他值弹出敲击间隔设置窗口
     * @param updateOnly 为 true 时只刷新选中样式，不保存类型
     */
    public final void updateTappingType(String tappingType, boolean updateOnly) {
        Intrinsics.checkNotNullParameter(tappingType, "tappingType");
        // Same rule as in updateSubtitlesType: the type is stored only when updateOnly is false.
        if (!updateOnly) {
            getConfig().setTapping_type(tappingType);
        }
        // Type "1" highlights the default tapping option with the same colors the subtitle options
        // use.
        if (Intrinsics.areEqual(tappingType, "1")) {
            getBinding().tappingDefaultOption.setStroke(R.color.color_EC8812, 1.0F);
            getBinding().tappingDefaultOption.setShapeBackgroundColorRes(R.color.color_331C03);
            getBinding().tappingCustomOption.setStroke(R.color.color_363636, 0.0F);
            getBinding().tappingCustomOption.setShapeBackgroundColorRes(R.color.color_363636);
        } else {
            // With updateOnly false the dialog opens showing the stored milliseconds as seconds:
            // 3000 shows 3.0, and a missing interval shows 0.0.
            if (updateOnly) {
                getBinding().tappingDefaultOption.setStroke(R.color.color_363636, 0.0F);
                getBinding().tappingDefaultOption.setShapeBackgroundColorRes(R.color.color_363636);
                getBinding().tappingCustomOption.setStroke(R.color.color_EC8812, 1.0F);
                getBinding().tappingCustomOption.setShapeBackgroundColorRes(R.color.color_331C03);
            } else {
                /*
                 * 弹出敲击间隔设置窗口，间隔由毫秒换算为秒
                 */
                getTappingDialog().showWithInterval(((Number)ListUtils.orDefault(getConfig().getTapping_time_interval(), 0.0F)).floatValue() / (float)1000);
            }
        }
    }


    /**
     * 音效适配器
     */
    private final SoundListAdapter getSoundAdapter() {
        // The first call runs SoundAdapterInitializer, and later calls return the same adapter.
        return (SoundListAdapter)this.soundAdapter.getValue();
    }

    /**
     * 木鱼适配器
     */
    private final FishListAdapter getFishAdapter() {
        return (FishListAdapter)this.fishAdapter.getValue();
    }

    /**
     * 字幕设置窗口
     */
    private final SubtitleDialog getSubtitleDialog() {
        // Created on first use, so the dialog exists only after the custom subtitle option is
        // first chosen.
        return (SubtitleDialog)this.subtitleDialog.getValue();
    }

    /**
     * 敲击间隔设置窗口
     */
    private final TappingIntervalDialog getTappingDialog() {
        return (TappingIntervalDialog)this.tappingDialog.getValue();
    }

    /**
     * 伴生
     */
    public static final class Companion2 {
        private Companion2() {
        }

        /**
         * The marker argument is ignored; this constructor just gives the static field a way to
         * reach the private one.
         */
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 启动方法
         */
        public final void start(Context context) {
            // Pass an Activity context: the Intent sets no new-task flag, which Android requires
            // when starting from other contexts.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, FishSettingActivity.class));
        }
    }

    /**
     * 回调处理
     */
    private static final void invokeSaveSuccess(Function1 callback, Object obj) {
        // Forwards the success value to the wrapped handler and drops its Unit result.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * 回调处理
     */
    private static final void invokeSaveError(Function1 callback, Object obj) {
        // Forwards the error value to ErrorToastHandler.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * 佛经自动播放
     */
    private static final void onSutrasAutoPlayChanged(final FishSettingActivity activity, boolean checked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A checked switch stores "1" and an unchecked one stores "0", the values bindSettings
        // tests for.
        activity.getConfig().setBuddhist_sutras_auto_play(checked ? "1" : "0");
    }

    /**
     * 佛歌自动播放
     */
    private static final void onSongAutoPlayChanged(final FishSettingActivity activity, boolean checked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Same "1" or "0" mapping for the song autoplay field.
        activity.getConfig().setBuddhist_song_auto_play(checked ? "1" : "0");
    }

    /**
     * 循环播放
     */
    private static final void onLoopPlayChanged(final FishSettingActivity activity, boolean checked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Same "1" or "0" mapping for loop play.
        activity.getConfig().setLoop_play(checked ? "1" : "0");
    }
}
