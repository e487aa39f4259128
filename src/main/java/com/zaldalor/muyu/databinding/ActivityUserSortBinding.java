/*
 * Binds activity_user_sort, which has fifteen looked-up views. These are icon1 to icon3, name1 to
 * name3 and score1 to score3; a my_ set of icon, name, score and sort; the ZNavBar; and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind checks every id in turn and
 * throws a NullPointerException for the first one missing, so a returned binding has all fifteen
 * fields set. The numbered widgets are separate fields with no array or list over them, so code
 * that fills them in a loop has to pick each field by name.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityUserSortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final TextView mySort;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final RecyclerView sortRecycleview;

  /**
   * Parameters run in id order (icon1, icon2, icon3, my_icon, my_name, my_score, my_sort, name1 to
   * name3, navbar, score1 to score3, sort_recycleview), not grouped by meaning. Many share the
   * TextView type, so swapping two arguments still compiles but binds the wrong widgets.
   */
  public ActivityUserSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView myIcon,
      @NonNull TextView myName, @NonNull TextView myScore, @NonNull TextView mySort,
      @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull ZNavBar navbar, @NonNull TextView score1, @NonNull TextView score2,
      @NonNull TextView score3, @NonNull RecyclerView sortRecycleview) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.myIcon = myIcon;
    this.myName = myName;
    this.myScore = myScore;
    this.mySort = mySort;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.navbar = navbar;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.sortRecycleview = sortRecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater hand back the layout root instead of parent. Attachment is done by
    // hand so bind always searches from that root.
    View root = inflater.inflate(R.layout.activity_user_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups follow the same id order as the constructor. When several views are missing, only
      // the earliest in this order is named.
      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.my_icon;
      ImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_name;
      // The generic findViewById result is cast to TextView on assignment. A view of another class
      // at my_name throws ClassCastException here, before the null check runs.
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_score;
      TextView myScore = rootView.findViewById(id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.my_sort;
      TextView mySort = rootView.findViewById(id);
      if (mySort == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = rootView.findViewById(id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = rootView.findViewById(id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.sort_recycleview;
      RecyclerView sortRecycleview = rootView.findViewById(id);
      if (sortRecycleview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityUserSortBinding((RelativeLayout) rootView, icon1, icon2, icon3, myIcon,
          myName, myScore, mySort, name1, name2, name3, navbar, score1, score2, score3,
          sortRecycleview);
    }
    // For example, if every view up to name3 is found but navbar is absent, id is R.id.navbar and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
