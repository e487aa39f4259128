/*
 * Shows a list of timed plans, each row giving start and end times, total minutes, weekday names
 * and an on/off switch. The hosting screen supplies the list through setList and hears about long
 * presses through the listener given to the constructor. Toggling a row's switch writes the new
 * status into that row's plan object, sends an update request with the plan's times, weeks and
 * status, and then sets or cancels repeating alarms for the plan's start time on each of its
 * weekdays. setList keeps the caller's list object itself, so the caller and the rows share the
 * same plan objects.
 */
package com.zaldalor.muyu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.ItemPlanBinding;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.PlanResponse;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.util.AlarmUtil;

import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {

    public Context lContext;
    public ItemClickListener clickListener;
    public ItemLongClickListener longClickListener;
    public List<PlanResponse.PlanInfo> mList = new ArrayList<>();
    public int selectedPosition = 0;

    public PlanAdapter(Context context, ItemClickListener listener, ItemLongClickListener longClickListener) {
        this.lContext = context;
        this.clickListener = listener;
        this.longClickListener = longClickListener;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the caller's list as is and redraws every row; a null list would make getItemCount
     * throw.
     */
    public void setList(List<PlanResponse.PlanInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Builds the update request from the row's current values; status is sent as 1 for on and 0
     * for off.
     */
    public void updatePlan(int id, String startTime, String endTime, List<Integer> weeks, boolean checked) {
        ReqBean.UpdatePlan bean = new ReqBean.UpdatePlan();
        bean.token = DataCenter.getInstance().getToken();
        bean.start_at = startTime;
        bean.end_at = endTime;
        bean.weeks = weeks;
        bean.status = checked ? 1 : 0;
        bean.minute = "";
        bean.id = id;
        try {
            // Minutes are end minus start in "HH:mm" form, e.g. start "08:30", end "10:15" gives
            // (10-8)*60 + (15-30) = 105; if either time fails to parse, minute stays an empty
            // string and the request is still sent.
            bean.minute = (Integer.parseInt(endTime.split(":")[0]) - Integer.parseInt(startTime.split(":")[0])) * 60 +
                    (Integer.parseInt(endTime.split(":")[1]) - Integer.parseInt(startTime.split(":")[1])) + "";
        } catch (Exception ignored) {

        }
        // The request runs through the result mapper and scheduler transformer; both callbacks are
        // empty, so neither success nor an API error changes the row or the alarms.
        Api.getMuyuService().updatePlan(bean).compose(new ApiResultMapper<BaseModel>()).compose(new SchedulerTransformer<BaseModel>()).subscribe(new CallbackSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel model) {
            }

            @Override
            public void onApiError(ApiException e) {
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int pos) {
        // An empty or null list draws nothing rather than failing on get.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        PlanResponse.PlanInfo info = mList.get(pos);
        holder.binding.start.setText(info.getStartAt());
        holder.binding.end.setText(info.getEndAt());
        // Shows the stored minute count as "共N分钟", e.g. 105 gives "共105分钟".
        holder.binding.time.setText(new StringBuilder("共").append(info.getMinute()).append("分钟").toString());
        StringBuffer stringBuffer = new StringBuffer();
        // Week values 0 to 6 map to Monday through Sunday, joined with a full-width comma, e.g.
        // [0, 2, 6] gives "周一，周三，周日"; a value outside 0 to 6 adds no name but still gets a
        // separator.
        for (int i = 0; i < info.getWeeks().size(); i++) {
            switch (info.getWeeks().get(i)) {
                case 0:
                    stringBuffer.append("周一");
                    break;
                case 1:
                    stringBuffer.append("周二");
                    break;
                case 2:
                    stringBuffer.append("周三");
                    break;
                case 3:
                    stringBuffer.append("周四");
                    break;
                case 4:
                    stringBuffer.append("周五");
                    break;
                case 5:
                    stringBuffer.append("周六");
                    break;
                case 6:
                    stringBuffer.append("周日");
                    break;
            }
            if (i < info.getWeeks().size() - 1) {
                stringBuffer.append("，");
            }
        }

        holder.binding.week.setText(stringBuffer);
        holder.binding.status.setOnCheckedChangeListener(null);
        holder.binding.status.setChecked(info.getStatus() == 1 ? true : false);
        // The listener captures the position from this bind, and returning false reports the long
        // press as not consumed.
        holder.binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onItemLongClick(pos);
                return false;
            }
        });

        // The previous bind's listener is dropped before setChecked and this one attached after,
        // so restoring the saved status during bind does not trigger any item's alarm logic.
        holder.binding.status.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Updating the shared plan object keeps the new state when the row is rebound after
            // scrolling.
            info.setStatus(checked ? 1 : 0);
            updatePlan(info.getId(), info.getStartAt(), info.getEndAt(), info.getWeeks(), checked);
            try {
                // The start hour and minute are zero-padded only for the notification text, e.g. 7
                // and 5 give "07:05", while the alarm itself uses the raw numbers.
                String[] startTime = info.getStartAt().split(":");
                int startHour = Integer.parseInt(startTime[0]);
                int startMinute = Integer.parseInt(startTime[1]);
                String startMinuteStr = startMinute + "";
                String startHourStr = startHour + "";
                if (startMinute == 0) {
                    startMinuteStr = "00";
                } else if (startMinute > 0 && startMinute < 10) {
                    startMinuteStr = "0" + startMinute;
                }
                if (startHour == 0) {
                    startHourStr = "00";
                } else if (startHour > 0 && startHour < 10) {
                    startHourStr = "0" + startHour;
                }
                String content = startHourStr + ":" + startMinuteStr;
                if (checked) {
                    // The same constant request value is used when setting and when cancelling, so
                    // cancellation must pass it with matching weekday, hour and minute to reach
                    // the alarm set here.
                    AlarmUtil.setPeriodAlarm(ZApplication.getInstance(), 100000,
                            startHour, startMinute, info.getWeeks(), "您有一个计划", content + " 共" + info.getMinute() + "分钟");
                } else {
                    // Cancelling goes weekday by weekday; a plan with no weeks cancels nothing.
                    if (info.getWeeks() != null && info.getWeeks().size() > 0) {
                        for (Integer i :
                                info.getWeeks()) {
                            AlarmUtil.cancelAlarm(ZApplication.getInstance(), 100000, i, startHour, startMinute);
                        }
                    }
                }
            } catch (NumberFormatException e) {
            }
        });
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params but not attached, as RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(lContext).inflate(R.layout.item_plan, parent, false);
        return new PlanViewHolder(view);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        public ItemPlanBinding binding;

        public PlanViewHolder(View itemView) {
            super(itemView);
            binding = ItemPlanBinding.bind(itemView);
        }
    }
}
