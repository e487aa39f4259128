/*
 * Exposes the eleven named views of the fish_setting layout under a ScrollView root: three
 * Switches (autosong, autosutras, loop), two RecyclerViews, a seek bar with a volume TextView, and
 * a set of tab and show buttons. inflate produces the view tree, and bind collects every child by
 * ID in declaration order. The first absent ID stops the search and is reported by name in a
 * NullPointerException, so a returned binding always has all eleven fields set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class FishSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Switch autosong;

  @NonNull
  public final Switch autosutras;

  /**
   * Typed as TextView, while btnShowSystem is typed as Button; bind assigns each lookup to these
   * types, so a layout widget that is not an instance of the declared type throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnShowCustom;

  @NonNull
  public final Button btnShowSystem;

  @NonNull
  public final TextView btnTabAuto;

  @NonNull
  public final TextView btnTabManual;

  @NonNull
  public final RecyclerView fishRecycleview;

  @NonNull
  public final RecyclerView fishsoundRecycleview;

  @NonNull
  public final Switch loop;

  /**
   * Uses the AppCompat seek bar type, so the layout element with ID seekBar must be an
   * AppCompatSeekBar or a subclass.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView volume;

  /**
   * Takes every view already resolved; it performs no lookup or null check of its own.
   */
  public FishSettingBinding(@NonNull ScrollView rootView, @NonNull Switch autosong,
      @NonNull Switch autosutras, @NonNull TextView btnShowCustom, @NonNull Button btnShowSystem,
      @NonNull TextView btnTabAuto, @NonNull TextView btnTabManual,
      @NonNull RecyclerView fishRecycleview, @NonNull RecyclerView fishsoundRecycleview,
      @NonNull Switch loop, @NonNull AppCompatSeekBar seekBar, @NonNull TextView volume) {
    this.rootView = rootView;
    this.autosong = autosong;
    this.autosutras = autosutras;
    this.btnShowCustom = btnShowCustom;
    this.btnShowSystem = btnShowSystem;
    this.btnTabAuto = btnTabAuto;
    this.btnTabManual = btnTabManual;
    this.fishRecycleview = fishRecycleview;
    this.fishsoundRecycleview = fishsoundRecycleview;
    this.loop = loop;
    this.seekBar = seekBar;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FishSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FishSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the ScrollView pick up the parent's layout
    // parameters while the attach decision stays with the next step.
    View root = inflater.inflate(R.layout.fish_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FishSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several IDs are missing the exception names the
      // earliest, for example autosong before loop.
      id = R.id.autosong;
      Switch autosong = rootView.findViewById(id);
      if (autosong == null) {
        break missingId;
      }

      id = R.id.autosutras;
      Switch autosutras = rootView.findViewById(id);
      if (autosutras == null) {
        break missingId;
      }

      id = R.id.btn_show_custom;
      TextView btnShowCustom = rootView.findViewById(id);
      if (btnShowCustom == null) {
        break missingId;
      }

      id = R.id.btn_show_system;
      Button btnShowSystem = rootView.findViewById(id);
      if (btnShowSystem == null) {
        break missingId;
      }

      id = R.id.btn_tab_auto;
      TextView btnTabAuto = rootView.findViewById(id);
      if (btnTabAuto == null) {
        break missingId;
      }

      id = R.id.btn_tab_manual;
      TextView btnTabManual = rootView.findViewById(id);
      if (btnTabManual == null) {
        break missingId;
      }

      id = R.id.fish_recycleview;
      RecyclerView fishRecycleview = rootView.findViewById(id);
      if (fishRecycleview == null) {
        break missingId;
      }

      id = R.id.fishsound_recycleview;
      RecyclerView fishsoundRecycleview = rootView.findViewById(id);
      if (fishsoundRecycleview == null) {
        break missingId;
      }

      id = R.id.loop;
      Switch loop = rootView.findViewById(id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with another top element throws
      // ClassCastException here even when all eleven children were found.
      return new FishSettingBinding((ScrollView) rootView, autosong, autosutras, btnShowCustom,
          btnShowSystem, btnTabAuto, btnTabManual, fishRecycleview, fishsoundRecycleview, loop,
          seekBar, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
