/*
 * Binds activity_txt_result, which has ten looked-up views: back and back_img, bot_bar, copy,
 * line, save, share, top_bar, and a TabLayout with a ViewPager. bind looks them up by id in a
 * fixed order and throws a NullPointerException for the first one absent. Otherwise it stores all
 * ten with the RelativeLayout root in final fields. inflate creates the tree from the resource and
 * routes it through bind, so a binding from either path has every field set. No listeners or
 * adapters are set here; callers reach the widgets through the fields and wire them up.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;

public final class ActivityTxtResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout botBar;

  @NonNull
  public final LinearLayout copy;

  /**
   * Typed only as View, so the binding offers nothing beyond the base class for this divider-named
   * id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TabLayout txtTablayout;

  @NonNull
  public final ViewPager txtViewPager;

  public ActivityTxtResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout back, @NonNull ImageView backImg, @NonNull LinearLayout botBar,
      @NonNull LinearLayout copy, @NonNull View line, @NonNull LinearLayout save,
      @NonNull LinearLayout share, @NonNull RelativeLayout topBar, @NonNull TabLayout txtTablayout,
      @NonNull ViewPager txtViewPager) {
    this.rootView = rootView;
    this.back = back;
    this.backImg = backImg;
    this.botBar = botBar;
    this.copy = copy;
    this.line = line;
    this.save = save;
    this.share = share;
    this.topBar = topBar;
    this.txtTablayout = txtTablayout;
    this.txtViewPager = txtViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxtResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. The parent only informs layout params
    // until the optional addView.
    View root = inflater.inflate(R.layout.activity_txt_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Order is back, back_img, bot_bar, copy, line, save, share, top_bar, txt_tablayout,
      // txt_viewPager. If save and share are both missing, the exception names save.
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bot_bar;
      LinearLayout botBar = rootView.findViewById(id);
      if (botBar == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.line;
      // A View target accepts any class at this id, so this check fails only when the id is
      // absent.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_tablayout;
      TabLayout txtTablayout = rootView.findViewById(id);
      if (txtTablayout == null) {
        break missingId;
      }

      id = R.id.txt_viewPager;
      ViewPager txtViewPager = rootView.findViewById(id);
      if (txtViewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityTxtResultBinding((RelativeLayout) rootView, back, backImg, botBar, copy,
          line, save, share, topBar, txtTablayout, txtViewPager);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
