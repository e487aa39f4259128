/*
 * Screen that creates a new plan or edits one passed in as JSON under the "planInfo" extra. The
 * user taps seven day circles, whose indices 0 to 6 are kept in weeks. The user also picks start
 * and end times with time pickers and sets a clock switch. Save calls addPlan or updatePlan on
 * AddPlanPresent, and when editing it first cancels the alarms stored for the plan's old start
 * time. addResult takes the outcome of a save, schedules a weekly alarm when the save succeeded
 * with the switch on, shows the message and closes the screen.
 */
package com.zaldalor.muyu.ui;

import android.app.TimePickerDialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.databinding.ActivityAddPlanBinding;
import com.zaldalor.muyu.model.PlanResponse;
import com.zaldalor.muyu.present.AddPlanPresent;
import com.zaldalor.muyu.ui.adapter.ItemClickListener;
import com.zaldalor.muyu.util.AlarmUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddPlanActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Selected day indices, where t1 is 0 and t7 is 6. They are kept in tap order, and when
     * editing this is replaced by a copy of the plan's days.
     */
    public List<Integer> weeks = new ArrayList<>();
    /**
     * Start time as numbers, used to schedule the alarm in addResult. It stays 0:00 until a start
     * is loaded or picked.
     */
    public int mHour = 0;
    public int mMinute = 0;
    /**
     * Times as "HH:mm" strings. While either is null, a new plan cannot be saved.
     */
    public String start;
    public String end;
    /**
     * The plan being edited. It is null when the screen creates a new plan.
     */
    public PlanResponse.PlanInfo mPlanInfo;

    @Override
    public Object newP() {
        return new AddPlanPresent();
    }

    /**
     * Each circle tN stands for index N-1. A tap adds the index if it is absent and removes it if
     * it is present, and switches the circle between the filled and the plain background.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t1:
                if (weeks.contains(0)) {
                    // Boxing the number makes this call List.remove(Object). remove(0) with an int
                    // would instead drop the first element, whatever its value.
                    weeks.remove(new Integer(0));
                    binding.t1.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t1.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(0);
                }
                break;
            case R.id.t2:
                if (weeks.contains(1)) {
                    weeks.remove(new Integer(1));
                    binding.t2.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t2.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(1);
                }
                break;
            case R.id.t3:
                if (weeks.contains(2)) {
                    weeks.remove(new Integer(2));
                    binding.t3.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t3.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(2);
                }
                break;
            case R.id.t4:
                if (weeks.contains(3)) {
                    weeks.remove(new Integer(3));
                    binding.t4.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t4.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(3);
                }
                break;
            case R.id.t5:
                if (weeks.contains(4)) {
                    weeks.remove(new Integer(4));
                    binding.t5.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t5.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(4);
                }
                break;
            case R.id.t6:
                if (weeks.contains(5)) {
                    weeks.remove(new Integer(5));
                    binding.t6.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t6.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(5);
                }
                break;
            case R.id.t7:
                if (weeks.contains(6)) {
                    weeks.remove(new Integer(6));
                    binding.t7.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
                } else {
                    binding.t7.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                    weeks.add(6);
                }
                break;
        }
    }

    public ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {

        }
    };

    @Override
    public int getLayoutId() {
        // The layout comes from view binding in onCreate, not from this id.
        return -1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Clears all day circles, fills the fields from mPlanInfo when editing, then attaches the
     * listeners.
     */
    private void initView() {
        resetWeek();
        if (mPlanInfo != null) {
            start = mPlanInfo.getStartAt();
            end = mPlanInfo.getEndAt();
            // The alarm time starts as the plan's own start, until the start is picked again.
            String[] startTimes = start.split(":");
            // A start of "07:30" gives mHour 7 and mMinute 30. This parsing needs the start in
            // hour:minute form.
            mHour = Integer.parseInt(startTimes[0]);
            mMinute = Integer.parseInt(startTimes[1]);
            binding.start.setText(mPlanInfo.getStartAt());
            binding.end.setText(mPlanInfo.getEndAt());
            binding.clockSwitch.setChecked(mPlanInfo.getStatus() == 1);
            // A copy, so that tapping days does not change the plan's own list. The loop below
            // colours the circles from the original list.
            weeks = new ArrayList<>(mPlanInfo.getWeeks());
            for (Integer item : mPlanInfo.getWeeks()) {
                // Values outside 0 to 6 mark no circle but stay in weeks.
                switch (item) {
                    case 0:
                        binding.t1.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                    case 1:
                        binding.t2.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                    case 2:
                        binding.t3.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                    case 3:
                        binding.t4.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                    case 4:
                        binding.t5.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                    case 5:
                        binding.t6.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                    case 6:
                        binding.t7.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder));
                        break;
                }
            }
        }

        binding.navbar.setBackOnClickListenser(mBackListener);

        binding.t1.setOnClickListener(this);
        binding.t2.setOnClickListener(this);
        binding.t3.setOnClickListener(this);
        binding.t4.setOnClickListener(this);
        binding.t5.setOnClickListener(this);
        binding.t6.setOnClickListener(this);
        binding.t7.setOnClickListener(this);
        binding.start.setOnClickListener(v -> showTime(true));
        binding.end.setOnClickListener(v -> showTime(false));
        binding.save.setOnClickListener(v -> {
            if (mPlanInfo == null) {
                // A new plan needs at least one day and both times. An edited plan is saved without
                // this check.
                if (weeks == null || weeks.size() <= 0 || start == null || end == null) {
                    Toast.makeText(AddPlanActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((AddPlanPresent) getP()).addPlan(start, end, weeks, binding.clockSwitch.isChecked());
            } else {
                // Cancels one alarm per stored day, using request code 100000 and the stored start
                // time rather than the edited one. This happens before the update.
                try {
                    String[] times = mPlanInfo.getStartAt().split(":");
                    int hour = Integer.parseInt(times[0]);
                    int minute = Integer.parseInt(times[1]);
                    for (Integer item : mPlanInfo.getWeeks()) {
                        AlarmUtil.cancelAlarm(ZApplication.getInstance(), 100000, item, hour, minute);
                    }
                } catch (NumberFormatException e) {
                    // an unparsable start time leaves the old alarms untouched
                }
                ((AddPlanPresent) getP()).updatePlan(mPlanInfo.getId(), start, end, weeks, binding.clockSwitch.isChecked());
            }
        });
    }

    /**
     * Puts every circle back to the plain background, so that only the plan's days get filled
     * afterwards.
     */
    private void resetWeek() {
        binding.t1.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
        binding.t2.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
        binding.t3.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
        binding.t4.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
        binding.t5.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
        binding.t6.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
        binding.t7.setBackground(getResources().getDrawable(R.drawable.radius_circle_boder_un));
    }

    /**
     * Opens a 24-hour picker preset to the current time and writes the chosen time as two-digit
     * "HH:mm". Only picking a start updates mHour and mMinute.
     */
    private void showTime(boolean isStart) {
        final Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            String minuteStr = minute + "";
            String hourStr = hourOfDay + "";
            // Minutes below 10 get a leading zero, so 5 becomes "05". 0 becomes "00", and 42 stays
            // "42".
            if (minute == 0) {
                minuteStr = "00";
            } else if (minute > 0 && minute < 10) {
                minuteStr = "0" + minute;
            }
            // Hours are padded the same way: 0 becomes "00", 9 becomes "09", and 15 stays "15".
            if (hourOfDay == 0) {
                hourStr = "00";
            } else if (hourOfDay > 0 && hourOfDay < 10) {
                hourStr = "0" + hourOfDay;
            }
            if (isStart) {
                this.mMinute = minute;
                this.mHour = hourOfDay;
                start = hourStr + ":" + minuteStr;
                binding.start.setText(start);
            } else {
                end = hourStr + ":" + minuteStr;
                binding.end.setText(end);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * Set in onCreate before initView, which reads it.
     */
    public ActivityAddPlanBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the extra is absent or empty, mPlanInfo stays null and the screen creates a new
        // plan.
        String planInfo = getIntent().getStringExtra("planInfo");
        if (!TextUtils.isEmpty(planInfo)) {
            mPlanInfo = new Gson().fromJson(planInfo, PlanResponse.PlanInfo.class);
        }
        initView();
    }

    /**
     * On success with the switch on, this schedules an alarm at mHour:mMinute on the days in weeks
     * with request code 100000. The text is the start plus a length in minutes. For 08:30 to 10:15
     * the length is (10-8)*60 + 15 - 30 = 105, giving "08:30 共105分钟".
     */
    public void addResult(boolean success, String result, boolean alarmOn) {
        if (success && alarmOn) {
            String[] endTimes = end.split(":");
            AlarmUtil.setPeriodAlarm(ZApplication.getInstance(), 100000, mHour, mMinute, weeks, "您有一个计划", start + " 共"
                    + ((Integer.parseInt(endTimes[0]) - mHour) * 60 + Integer.parseInt(endTimes[1]) - mMinute) + "分钟");
        }
        // The toast and finish happen whether or not the save succeeded.
        Toast.makeText(AddPlanActivity.this, result, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Gives every item a gap of space pixels on its right and top, with no gap on the left or
     * bottom.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
            outRect.top = space;
        }

    }
}
