/*
 * Binds the layout_main_more layout, whose LinearLayout root contains five LinearLayout entries:
 * back_setting, main_setting, main_sort, song_setting and sturas_setting. Callers get the holder
 * from inflate or from bind on an existing view. bind looks up the entries in that order and
 * builds the object only if all are there, so later code can use every field without null checks.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class LayoutMainMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout backSetting;

  @NonNull
  public final LinearLayout mainSetting;

  @NonNull
  public final LinearLayout mainSort;

  @NonNull
  public final LinearLayout songSetting;

  @NonNull
  public final LinearLayout sturasSetting;

  public LayoutMainMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backSetting,
      @NonNull LinearLayout mainSetting, @NonNull LinearLayout mainSort,
      @NonNull LinearLayout songSetting, @NonNull LinearLayout sturasSetting) {
    this.rootView = rootView;
    this.backSetting = backSetting;
    this.mainSetting = mainSetting;
    this.mainSort = mainSort;
    this.songSetting = songSetting;
    this.sturasSetting = sturasSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, sized from parent's layout
    // params when parent is given. The addView call that follows attaches it and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMoreBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_setting;
      // Each lookup result is cast to LinearLayout. A different view class under one of these ids
      // throws ClassCastException instead of reaching the missing-view message.
      LinearLayout backSetting = rootView.findViewById(id);
      if (backSetting == null) {
        break missingId;
      }

      id = R.id.main_setting;
      LinearLayout mainSetting = rootView.findViewById(id);
      if (mainSetting == null) {
        break missingId;
      }

      id = R.id.main_sort;
      LinearLayout mainSort = rootView.findViewById(id);
      if (mainSort == null) {
        break missingId;
      }

      id = R.id.song_setting;
      LinearLayout songSetting = rootView.findViewById(id);
      if (songSetting == null) {
        break missingId;
      }

      id = R.id.sturas_setting;
      LinearLayout sturasSetting = rootView.findViewById(id);
      if (sturasSetting == null) {
        break missingId;
      }

      return new LayoutMainMoreBinding((LinearLayout) rootView, backSetting, mainSetting, mainSort,
          songSetting, sturasSetting);
    }
    // For example, with main_sort and song_setting both absent, the break at main_sort leaves id
    // on main_sort, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
