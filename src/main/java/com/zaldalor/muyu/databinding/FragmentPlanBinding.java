/*
 * Binds the fragment_plan layout to final fields: a RelativeLayout root, one Button, one
 * RecyclerView, one LinearLayout and twenty-three TextViews. inflate creates the view tree and
 * hands its root to bind. bind finds all twenty-six children by id in a fixed order and builds the
 * binding only if every one exists. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalor.muyu.R;

public final class FragmentPlanBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addplan;

  @NonNull
  public final TextView jhlb;

  @NonNull
  public final TextView monthNum;

  @NonNull
  public final TextView monthPec;

  @NonNull
  public final TextView monthTime;

  /**
   * An androidx RecyclerView; bind only stores the reference and sets nothing on it.
   */
  @NonNull
  public final RecyclerView planRecyclerview;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView todayPec;

  @NonNull
  public final TextView todayTime;

  /**
   * topll is the only LinearLayout child this binding holds.
   */
  @NonNull
  public final LinearLayout topll;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView totalPec;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView yearNum;

  @NonNull
  public final TextView yearPec;

  @NonNull
  public final TextView yearTime;

  @NonNull
  public final TextView yesNum;

  @NonNull
  public final TextView yesPec;

  @NonNull
  public final TextView yesTime;

  /**
   * The twenty-seven arguments are positional and twenty-three of them are TextViews, so two
   * swapped TextView arguments compile yet bind fields to the wrong views. Keep the order in step
   * with the call at the end of bind.
   */
  public FragmentPlanBinding(@NonNull RelativeLayout rootView, @NonNull Button addplan,
      @NonNull TextView jhlb, @NonNull TextView monthNum, @NonNull TextView monthPec,
      @NonNull TextView monthTime, @NonNull RecyclerView planRecyclerview, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull TextView t6, @NonNull TextView t7, @NonNull TextView todayNum,
      @NonNull TextView todayPec, @NonNull TextView todayTime, @NonNull LinearLayout topll,
      @NonNull TextView totalNum, @NonNull TextView totalPec, @NonNull TextView totalTime,
      @NonNull TextView yearNum, @NonNull TextView yearPec, @NonNull TextView yearTime,
      @NonNull TextView yesNum, @NonNull TextView yesPec, @NonNull TextView yesTime) {
    this.rootView = rootView;
    this.addplan = addplan;
    this.jhlb = jhlb;
    this.monthNum = monthNum;
    this.monthPec = monthPec;
    this.monthTime = monthTime;
    this.planRecyclerview = planRecyclerview;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.todayNum = todayNum;
    this.todayPec = todayPec;
    this.todayTime = todayTime;
    this.topll = topll;
    this.totalNum = totalNum;
    this.totalPec = totalPec;
    this.totalTime = totalTime;
    this.yearNum = yearNum;
    this.yearPec = yearPec;
    this.yearTime = yearTime;
    this.yesNum = yesNum;
    this.yesPec = yesPec;
    this.yesTime = yesTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root, which bind
    // must cast, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation gives the same end state as attaching during
      // inflation; a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed null check breaks out here, so the code after the block runs only for a missing
    // view, and id then names it.
    missingId: {
      id = R.id.addplan;
      // addplan is looked up as a Button; a view of another class under this id throws
      // ClassCastException from the assignment, not the missing-view error.
      Button addplan = rootView.findViewById(id);
      if (addplan == null) {
        break missingId;
      }

      id = R.id.jhlb;
      TextView jhlb = rootView.findViewById(id);
      if (jhlb == null) {
        break missingId;
      }

      id = R.id.month_num;
      TextView monthNum = rootView.findViewById(id);
      if (monthNum == null) {
        break missingId;
      }

      id = R.id.month_pec;
      TextView monthPec = rootView.findViewById(id);
      if (monthPec == null) {
        break missingId;
      }

      id = R.id.month_time;
      TextView monthTime = rootView.findViewById(id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.plan_recyclerview;
      RecyclerView planRecyclerview = rootView.findViewById(id);
      if (planRecyclerview == null) {
        break missingId;
      }

      // t1 through t7 are seven independent lookups, and each needs its own id in the layout.
      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = rootView.findViewById(id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t7;
      TextView t7 = rootView.findViewById(id);
      if (t7 == null) {
        break missingId;
      }

      id = R.id.today_num;
      TextView todayNum = rootView.findViewById(id);
      if (todayNum == null) {
        break missingId;
      }

      id = R.id.today_pec;
      TextView todayPec = rootView.findViewById(id);
      if (todayPec == null) {
        break missingId;
      }

      id = R.id.today_time;
      TextView todayTime = rootView.findViewById(id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.total_pec;
      TextView totalPec = rootView.findViewById(id);
      if (totalPec == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.year_num;
      TextView yearNum = rootView.findViewById(id);
      if (yearNum == null) {
        break missingId;
      }

      id = R.id.year_pec;
      TextView yearPec = rootView.findViewById(id);
      if (yearPec == null) {
        break missingId;
      }

      id = R.id.year_time;
      TextView yearTime = rootView.findViewById(id);
      if (yearTime == null) {
        break missingId;
      }

      id = R.id.yes_num;
      TextView yesNum = rootView.findViewById(id);
      if (yesNum == null) {
        break missingId;
      }

      id = R.id.yes_pec;
      TextView yesPec = rootView.findViewById(id);
      if (yesPec == null) {
        break missingId;
      }

      id = R.id.yes_time;
      TextView yesTime = rootView.findViewById(id);
      if (yesTime == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, and the argument order here must match the
      // constructor's parameter order.
      return new FragmentPlanBinding((RelativeLayout) rootView, addplan, jhlb, monthNum, monthPec,
          monthTime, planRecyclerview, t1, t2, t3, t4, t5, t6, t7, todayNum, todayPec, todayTime,
          topll, totalNum, totalPec, totalTime, yearNum, yearPec, yearTime, yesNum, yesPec,
          yesTime);
    }
    // Example: if the first twenty views through total_time are present but year_num is absent, id
    // equals R.id.year_num and the message names year_num. year_pec, year_time and the yes views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Adding a view means a field, a constructor parameter, a lookup inside the block and an
    // argument in the return, all in matching order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
