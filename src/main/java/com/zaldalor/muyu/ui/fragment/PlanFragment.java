/*
 * Shows the user's tapping statistics and a plan list filtered by weekday chips. Seven chips
 * toggle day numbers 0 to 6 in weeks. Each toggle filters the last list received, mPlanInfoList,
 * through filterPlan and gives the result to the adapter. The presenter is asked for stats and
 * plans whenever the tab becomes visible, or resumes while visible, and updateView and
 * updatePlanList render them. Deleting a plan stores its id in delId; showDelPlanResult later uses
 * that id to drop the plan locally and cancel its alarms.
 */
package com.zaldalor.muyu.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.databinding.FragmentPlanBinding;
import com.zaldalor.muyu.model.PlanResponse;
import com.zaldalor.muyu.model.TapPlan;
import com.zaldalor.muyu.present.PlanPresent;
import com.zaldalor.muyu.ui.AddPlanActivity;
import com.zaldalor.muyu.ui.adapter.PlanAdapter;
import com.zaldalor.muyu.util.AlarmUtil;

import app.mvp.BaseLazyFragment;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlanFragment extends BaseLazyFragment<PlanPresent> implements View.OnClickListener {

    public static final String TAG = "PlanFragment";
    public FragmentPlanBinding binding;
    public PlanAdapter planAdapter;
    /**
     * Id of the plan whose deletion was requested last. showDelPlanResult reads it when the answer
     * comes back, so only one pending deletion is tracked at a time.
     */
    public int delId;
    /**
     * Holds the last setUserVisibleHint value, so onResume refreshes only while this tab is the
     * visible one.
     */
    public boolean mIsVisibleToUser;
    /**
     * The last full, unfiltered list; it stays null until the first non-empty list arrives.
     */
    public List<PlanResponse.PlanInfo> mPlanInfoList;
    /**
     * Selected weekday numbers 0 to 6, one per chip t1 to t7, in the order tapped; an empty list
     * means no filtering.
     */
    public List<Integer> weeks = new ArrayList<>();

    /**
     * Returns an empty list for null or empty input, and the input list itself when no day is
     * selected. Otherwise it returns a new list of plans whose weeks contain any selected day, in
     * their original order. Example: with weeks [2, 5], plan A on [1, 2], B on [3] and C on [5, 6]
     * give [A, C].
     */
    private List<PlanResponse.PlanInfo> filterPlan(List<PlanResponse.PlanInfo> planInfoList, List<Integer> weeks) {
        if (planInfoList == null || planInfoList.size() <= 0) {
            return Collections.emptyList();
        }
        if (weeks == null || weeks.size() <= 0) {
            return planInfoList;
        }

        CopyOnWriteArrayList<PlanResponse.PlanInfo> currentList = new CopyOnWriteArrayList<>();
        for (PlanResponse.PlanInfo planInfo : planInfoList) {
            // The labeled block lets the inner loop stop at the first matching day, so a plan that
            // matches two selected days is added only once.
            FIND_PLAN:
            {
                for (int currentWeek : weeks) {
                    if (planInfo.getWeeks().contains(currentWeek)) {
                        currentList.add(planInfo);
                        break FIND_PLAN;
                    }
                }
            }
        }
        return currentList;
    }

    @Override
    public int getLayoutId() {
        // The view comes from FragmentPlanBinding in onCreateView, so -1 stands in for a layout
        // resource id.
        return -1;
    }

    @Override
    public PlanPresent newP() {
        return new PlanPresent();
    }

    private void initView() {
        // The first callback does nothing. The second gets a position and resolves it in the
        // list the adapter shows.
        planAdapter = new PlanAdapter(getContext(), planId -> {

        }, index -> {
            showDelete(planAdapter.mList.get(index));
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.planRecyclerview.setLayoutManager(layoutManager);
        binding.planRecyclerview.setAdapter(planAdapter);
        binding.addplan.setOnClickListener((v) -> {
            startActivity(new Intent(getContext(), AddPlanActivity.class));
        });

        // All chips start unselected, and the weeks list is emptied to match them.
        weeks.clear();
        resetWeek();

        binding.t1.setOnClickListener(this);
        binding.t2.setOnClickListener(this);
        binding.t3.setOnClickListener(this);
        binding.t4.setOnClickListener(this);
        binding.t5.setOnClickListener(this);
        binding.t6.setOnClickListener(this);
        binding.t7.setOnClickListener(this);
    }

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }


    /**
     * Paints all seven chips with the unselected background. It does not touch weeks, so callers
     * must clear weeks to match.
     */
    private void resetWeek() {
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t1);
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t2);
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t3);
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t4);
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t5);
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t6);
        AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t7);
    }

    /**
     * Dialog for one plan. Save requests deletion, cancel opens AddPlanActivity with the plan as
     * JSON under "planInfo" for editing, and both then close the dialog.
     */
    private void showDelete(PlanResponse.PlanInfo plan) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.del_plan_dialog, null);
        builder.setView(v);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        v.findViewById(R.id.save).setOnClickListener(v1 -> {
            // Kept in a field because showDelPlanResult needs the id later, when the deletion has
            // been answered.
            delId = (plan.getId());
            getP().delPlan(delId + "");

            dialog.dismiss();
        });

        v.findViewById(R.id.cancel).setOnClickListener(v12 -> {
            Intent intent = new Intent(getContext(), AddPlanActivity.class);
            intent.putExtra("planInfo", new Gson().toJson(plan));
            startActivity(intent);
            dialog.dismiss();
        });

        // A bitmap-less BitmapDrawable draws nothing, so only the dialog layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Log.i(TAG, "getUserPlan");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlanBinding.inflate(inflater);

        // initView reads binding, so it runs after inflation. It also clears weeks, so each newly
        // created view starts with no filter.
        initView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while this tab is the visible one, for example on returning from
        // AddPlanActivity; a hidden tab waits for setUserVisibleHint.
        if (!mIsVisibleToUser) {
            return;
        }
        getP().getUserPlan();
        getP().getPlanList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            getP().getUserPlan();
            getP().getPlanList();
        }
    }

    /**
     * A null or empty list is ignored, so the previous list stays shown and mPlanInfoList keeps
     * its old value. A chip tap before any data has arrived passes null and also stops here.
     */
    public void updatePlanList(List<PlanResponse.PlanInfo> planInfoList) {
        if (planInfoList == null || planInfoList.size() <= 0)
            return;
        mPlanInfoList = planInfoList;
        List<PlanResponse.PlanInfo> list = filterPlan(mPlanInfoList, weeks);
        planAdapter.setList(list);
    }

    /**
     * Fills five rows (today, yesterday, month, year, total), each with a count, a reach value and
     * seconds, and turns each number into text by concatenation.
     */
    public void updateView(TapPlan data) {
        binding.todayNum.setText(data.getTappingNumToday() + "");
        binding.todayPec.setText(data.getTappingReachToday() + "");
        binding.todayTime.setText(data.getTappingSecondToday() + "");

        binding.yesTime.setText(data.getTappingSecondYesterday() + "");
        binding.yesPec.setText(data.getTappingReachYesterday() + "");
        binding.yesNum.setText(data.getTappingNumYesterday() + "");

        binding.monthTime.setText(data.getTappingSecondMonth() + "");
        binding.monthPec.setText(data.getTappingReachMonth() + "");
        binding.monthNum.setText(data.getTappingNumMonth() + "");

        binding.yearTime.setText(data.getTappingSecondYear() + "");
        binding.yearPec.setText(data.getTappingReachYear() + "");
        binding.yearNum.setText(data.getTappingNumYear() + "");

        binding.totalTime.setText(data.getTappingSecondTotal() + "");
        binding.totalPec.setText(data.getTappingReachTotal() + "");
        binding.totalNum.setText(data.getTappingNumTotal() + "");
    }

    /**
     * Chip tN maps to day N-1. A tap adds the day and the selected background; a second tap
     * removes both. remove(new Integer(d)) removes by value; remove(d) with an int would remove
     * the element at index d instead.
     */
    @Override
    public void onClick(View v) {
        boolean changed = false;
        switch (v.getId()) {
            case R.id.t1:
                if (weeks.contains(0)) {
                    weeks.remove(new Integer(0));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t1);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t1);
                    weeks.add(0);
                    changed = true;
                }
                break;
            case R.id.t2:
                if (weeks.contains(1)) {
                    weeks.remove(new Integer(1));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t2);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t2);
                    weeks.add(1);
                    changed = true;
                }
                break;
            case R.id.t3:
                if (weeks.contains(2)) {
                    weeks.remove(new Integer(2));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t3);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t3);
                    weeks.add(2);
                    changed = true;
                }
                break;
            case R.id.t4:
                if (weeks.contains(3)) {
                    weeks.remove(new Integer(3));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t4);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t4);
                    weeks.add(3);
                    changed = true;
                }
                break;
            case R.id.t5:
                if (weeks.contains(4)) {
                    weeks.remove(new Integer(4));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t5);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t5);
                    weeks.add(4);
                    changed = true;
                }
                break;
            case R.id.t6:
                if (weeks.contains(5)) {
                    weeks.remove(new Integer(5));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t6);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t6);
                    weeks.add(5);
                    changed = true;
                }
                break;
            case R.id.t7:
                if (weeks.contains(6)) {
                    weeks.remove(new Integer(6));
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder_un, binding.t7);
                    changed = true;
                } else {
                    AppUtils.setFragmentBackground(PlanFragment.this, R.drawable.radius_circle_boder, binding.t7);
                    weeks.add(6);
                    changed = true;
                }
                break;
        }

        // changed stays false only for an id outside the seven chips, so every chip tap filters
        // the list again.
        if (changed) {
            updatePlanList(mPlanInfoList);
        }
    }

    /**
     * Removes the plan with delId from the local list and cancels its alarms after the server
     * confirms. If it is not found, nothing changes.
     */
    public void showDelPlanResult() {
        PlanResponse.PlanInfo oldPlanInfo = null;
        for (PlanResponse.PlanInfo info : mPlanInfoList) {
            if (delId == info.getId()) {
                oldPlanInfo = info;
                break;
            }
        }
        if (oldPlanInfo == null)
            return;
        // Its alarms go with it, found as AddPlanActivity finds an edited plan's old ones.
        String[] times = oldPlanInfo.getStartAt().split(":");
        // Cancels one alarm per weekday of the plan, at the hour and minute split from the start
        // time on the colon; for example, "07:30" gives 7 and 30.
        for (Integer item : oldPlanInfo.getWeeks()) {
            AlarmUtil.cancelAlarm(ZApplication.getInstance(), 100000, item, Integer.parseInt(times[0]), Integer.parseInt(times[1]));
        }
        // Removed from the full list and then filtered again, so the adapter matches the chips
        // currently selected.
        mPlanInfoList.remove(oldPlanInfo);
        planAdapter.setList(filterPlan(mPlanInfoList, weeks));
    }
}
