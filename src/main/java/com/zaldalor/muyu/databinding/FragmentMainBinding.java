/*
 * Binds the views of the fragment_main layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate builds the view tree and hands its root to bind,
 * or a caller passes bind a tree it already has. bind looks up each required child by id, wraps
 * the menu child in a LayoutMainMoreBinding, and passes everything to the constructor. If a child
 * is missing, bind throws a NullPointerException naming its id, so a returned instance has every
 * field set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ui.view.WordView;

public final class FragmentMainBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final ImageView ivMuyu;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Holds a nested binding rather than a View; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutMainMoreBinding menu;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tmpAccount;

  @NonNull
  public final TextView tmpRefresh;

  @NonNull
  public final LinearLayout tmpll;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final WordView wordview;

  public FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView imgShow, @NonNull ImageView ivMuyu, @NonNull LinearLayout llCount,
      @NonNull LayoutMainMoreBinding menu, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tmpAccount, @NonNull TextView tmpRefresh, @NonNull LinearLayout tmpll,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvShow, @NonNull TextView tvTodayNum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalTitle, @NonNull WordView wordview) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imgShow = imgShow;
    this.ivMuyu = ivMuyu;
    this.llCount = llCount;
    this.menu = menu;
    this.rlRoot = rlRoot;
    this.tmpAccount = tmpAccount;
    this.tmpRefresh = tmpRefresh;
    this.tmpll = tmpll;
    this.tvAccountTitle = tvAccountTitle;
    this.tvShow = tvShow;
    this.tvTodayNum = tvTodayNum;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalTitle = tvTotalTitle;
    this.wordview = wordview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The inflater then returns the layout's own root, which is what
    // bind needs; attaching is done below instead.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child; a true attachToParent needs a non-null parent
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.img_show;
      ImageView imgShow = rootView.findViewById(id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.iv_muyu;
      ImageView ivMuyu = rootView.findViewById(id);
      if (ivMuyu == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.menu;
      View menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }
      // The menu view is null-checked first so the nested bind gets a real view, and it is wrapped
      // in its own binding before the remaining lookups.
      LayoutMainMoreBinding binding_menu = LayoutMainMoreBinding.bind(menu);

      // Requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tmp_account;
      TextView tmpAccount = rootView.findViewById(id);
      if (tmpAccount == null) {
        break missingId;
      }

      id = R.id.tmp_refresh;
      TextView tmpRefresh = rootView.findViewById(id);
      if (tmpRefresh == null) {
        break missingId;
      }

      id = R.id.tmpll;
      LinearLayout tmpll = rootView.findViewById(id);
      if (tmpll == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = rootView.findViewById(id);
      if (tvTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.wordview;
      WordView wordview = rootView.findViewById(id);
      if (wordview == null) {
        break missingId;
      }

      return new FragmentMainBinding((RelativeLayout) rootView, backImg, imgShow, ivMuyu, llCount,
          binding_menu, rlRoot, tmpAccount, tmpRefresh, tmpll, tvAccountTitle, tvShow, tvTodayNum,
          tvTotalNum, tvTotalTitle, wordview);
    }
    // Example: if back_img, img_show and iv_muyu are found but ll_count is not, id still equals
    // R.id.ll_count and the message names ll_count. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
