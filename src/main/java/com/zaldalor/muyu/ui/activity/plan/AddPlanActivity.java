/*
 * Screen for creating a plan. The user picks a start and an end time with one shared time picker,
 * chooses repeat days from a grid backed by the plan model, toggles a switch, and then submits.
 * Each time view's click handler sets pickTarget before it shows the picker, and the picker
 * callback reads pickTarget to decide which time to update. An empty time string means "not chosen
 * yet". savePlan checks the start time, the end time and the repeat cycle, then sends them with
 * the switch state; on success it posts an event and closes the screen.
 */
package com.zaldalor.muyu.ui.activity.plan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapterbase.AdapterExt;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;

import ext.RecyclerUtil;

import plan.PlanModel;

import request.SaveRequest;

import util.DateUtil;
import util.ToastUtil;

import picker.PickerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import pickerview.BasePicker;
import pickerview.TimePicker;

import databinding.ActivityAddPlanBinding;

import data.PlanSource;

import event.EventCenter;

import api.MuYuApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddPlanActivity extends AppBaseActivity<ActivityAddPlanBinding> {
    /**
     * Holds start(), the only launcher shown for this screen.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Created on first access through PlanModelFactory; the same model serves as the grid's
     * adapter and as the source of the repeat cycle in savePlan.
     */
    private final Lazy planModel$delegate = LazyKt.lazy(PlanModelFactory.instance);
    /**
     * Selects which time the shared picker edits: 1 means the start time and any other value means
     * the end time. It must be set before each show.
     */
    private int pickTarget = 1;
    /**
     * Starts empty and stays empty until a time is picked; savePlan refuses to submit while either
     * time is empty.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Starts on, so if the user never toggles the switch, true is sent with the plan.
     */
    private boolean isSwitchOn = true;
    /**
     * Built lazily, so the picker and its callback are created only on the first getPicker call.
     */
    private final Lazy timePicker$delegate;

    public AddPlanActivity() {
        super(R.layout.activity_add_plan);
        Lazy pickerLazy;
        final AddPlanActivity activity = this;
        pickerLazy = LazyKt.lazy(new Function0<TimePicker>() {
            @Override
            public final TimePicker invoke() {
               return PickerFactory.instance.createTimePicker(activity, new PickerFactory.TimeCallback() {
                    @Override
                    public void onTimeSelected(String time) {
                        Intrinsics.checkNotNullParameter(time, "time");
                        // Editing the start time: when an end time exists, the new start is
                        // accepted only if isBefore reports it earlier in HH:mm. For example,
                        // 09:00 against an end of 10:00 is stored and shown. A rejected pick shows
                        // a toast and keeps the old start.
                        if (activity.getPickTarget() == 1) {
                            if (activity.getEndTime().length() > 0) {
                                if (DateUtil.instance.isBefore(time, activity.getEndTime(), "HH:mm")) {
                                    activity.setStartTime(time);
                                    activity.getBinding().startTimeView.setText(activity.getStartTime());
                                } else {
                                    ToastUtil.show("结束时间必须大于开始时间");
                                }
                            } else {
                                activity.setStartTime(time);
                                activity.getBinding().startTimeView.setText(activity.getStartTime());
                            }
                        } else if (activity.getStartTime().length() > 0) {
                            if (DateUtil.instance.isBefore(activity.getStartTime(), time, "HH:mm")) {
                                activity.setEndTime(time);
                                activity.getBinding().endTimeView.setText(activity.getEndTime());
                            } else {
                                ToastUtil.show("结束时间必须大于开始时间");
                            }
                        } else {
                            activity.setEndTime(time);
                            activity.getBinding().endTimeView.setText(activity.getEndTime());
                        }
                    }
                });
            }
            });
        this.timePicker$delegate = pickerLazy;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final int getPickTarget() {
        return this.pickTarget;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    /**
     * Null is rejected here, so both time fields stay non-null and the length() checks elsewhere
     * cannot throw.
     */
    public final void setEndTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endTime = str;
    }

    public final void setPickTarget(int i) {
        this.pickTarget = i;
    }

    public final void setStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startTime = str;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses a plain intent with no extras, so each launch starts with empty times and the
         * switch on.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AddPlanActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The first call builds the picker together with its selection callback; later calls reuse the
     * same instance.
     */
    private final TimePicker getPicker() {
        Lazy $result = this.timePicker$delegate;
        return (TimePicker)$result.getValue();
    }

    private final PlanModel getPlanModel() {
        return (PlanModel)this.planModel$delegate.getValue();
    }

    @Override
    protected void initView() {
        getBinding().setLifecycleOwner(this);
        RecyclerView recycleView = getBinding().recycleView;
        Intrinsics.checkNotNullExpressionValue(recycleView, "binding.recycleView");
        // Lays the grid out in 6 columns with spacing of 6 and installs the plan model as its
        // adapter.
        RecyclerUtil.addSpacing$default(RecyclerUtil.setupAdapter(RecyclerUtil.createGridManager$default(recycleView, 6, 0, false, 6, null), getPlanModel()), 6.0F, 6, 0.0F, 4, null);
        // Fills the grid with the weekday options from PlanSource.
        AdapterExt.setDataList$default(getPlanModel(), PlanSource.instance.getWeekOptions(), false, 2, null);
        // Sets the target to 1 before showing the picker, because the callback reads pickTarget
        // only when a time is chosen.
        RecyclerUtil.bindClick$default(getBinding().startTimeView, 0, new Function1<View, Unit>() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AddPlanActivity.this.setPickTarget(1);
                BasePicker pickerOf = AddPlanActivity.this.getPicker();
                if (pickerOf != null) {
                    pickerOf.show();
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }, 1, null);
        getBinding().switchView.isActivated();
        // Same flow as the start view, but sets the target to 2 so the picked time goes to the end
        // field.
        RecyclerUtil.bindClick$default(getBinding().endTimeView, 0, new Function1<View, Unit>() {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AddPlanActivity.this.setPickTarget(2);
                BasePicker pickerOf = AddPlanActivity.this.getPicker();
                if (pickerOf != null) {
                    pickerOf.show();
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }, 1, null);
        final AddPlanActivity activity = this;
        // Stores every toggle in isSwitchOn, which savePlan reads when building the request.
        getBinding().switchView.setSwitchButtonCall(checked -> onSwitchChanged(activity, checked));
    }

    private static final void onSwitchChanged(AddPlanActivity activity, boolean isSwitchOn) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.isSwitchOn = isSwitchOn;
    }

    /**
     * Checks run in order and report only the first gap. For example, with both times empty, only
     * the start-time message appears. The request is sent only when all three values are
     * non-empty.
     */
    public final void savePlan() {
        String repeatCycle = getPlanModel().getRepeatCycle();
        if (this.startTime.length() == 0) {
            ToastUtil.show("请选择开始时间");
        } else if (this.endTime.length() == 0) {
            ToastUtil.show("请选择结束时间");
        } else if (repeatCycle.length() == 0) {
            ToastUtil.show("请选择重复周期");
        } else {
            // The request carries the activity, both HH:mm times, the repeat cycle from the model
            // and the switch state.
            SaveRequest saveRequest = MuYuApi.instance.addPlan(this, this.startTime, this.endTime, repeatCycle, this.isSwitchOn);
            final Function1 onSuccess = new Function1<BaseResDto<Object>, Unit>() {
                public final void onSaved(BaseResDto<Object> baseResDto) {
                    ToastUtil.show("保存成功");
                    // Posts true on the shared event before finishing, so subscribers hear of the
                    // save while this screen is still open.
                    EventCenter.instance.getEvent().post(true);
                    AddPlanActivity.this.finish();
                }

                @Override
                public Unit invoke(BaseResDto<Object> baseResDto) {
                    onSaved(baseResDto);
                    return Unit.INSTANCE;
                }
            };
            // Failures go to ErrorLogger, which shows the throwable's message as a toast.
            final Function1 onError = ErrorLogger.instance;
            // Subscribes with one consumer for success and one for failure, each forwarding its
            // value to the matching function.
            saveRequest.subscribe(o -> invokeSaveSuccess(onSuccess, o), o -> invokeSaveError(onError, o));
        }
    }

    /**
     * Bridges a subscribe callback to a Function1 by passing the emitted object straight through.
     */
    private static final void invokeSaveSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    private static final void invokeSaveError(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    @Override
    protected void initData() {
    }
}
