/*
 * Gives typed access to the views of the activity_add_plan layout: a Switch, a Button, a ZNavBar,
 * two TextViews for start and end, and seven TextViews t1 to t7. inflate produces the layout and
 * forwards its root to bind. bind looks up twelve child IDs and only then builds the binding
 * around the root cast to RelativeLayout. The public fields are final and set once in the
 * constructor, so a binding always points at the views of the tree it was made from.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityAddPlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Switch clockSwitch;

  @NonNull
  public final TextView end;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView start;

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

  /**
   * Keeps the views exactly as passed, with no checks; only bind guarantees they are non-null and
   * found under one root.
   */
  public ActivityAddPlanBinding(@NonNull RelativeLayout rootView, @NonNull Switch clockSwitch,
      @NonNull TextView end, @NonNull ZNavBar navbar, @NonNull Button save, @NonNull TextView start,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7) {
    this.rootView = rootView;
    this.clockSwitch = clockSwitch;
    this.end = end;
    this.navbar = navbar;
    this.save = save;
    this.start = start;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is left without parent layout
   * params.
   */
  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Here parent only shapes layout params, and a
    // requested attach is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookup order decides which ID is reported: if both end and t4 are absent, the error names
    // end, because it is checked second and the break happens there.
    missingId: {
      id = R.id.clock_switch;
      Switch clockSwitch = rootView.findViewById(id);
      if (clockSwitch == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeed; a root that is not a RelativeLayout makes
      // the cast throw ClassCastException.
      return new ActivityAddPlanBinding((RelativeLayout) rootView, clockSwitch, end, navbar, save,
          start, t1, t2, t3, t4, t5, t6, t7);
    }
    // The failing ID is turned into its full resource name, e.g. "com.zaldalor.muyu:id/t4", so the
    // message is readable without the R table.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view reaches the caller as this exception, carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
