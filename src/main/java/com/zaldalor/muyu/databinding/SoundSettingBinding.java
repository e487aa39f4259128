/*
 * Binds the sound_setting layout. Its root is a ScrollView holding four controls and two
 * RecyclerViews, one with id fish_recycleview and one with id fishsound_recycleview. inflate
 * produces the tree and calls bind. bind finds all six children by id before building the binding,
 * so every field is set once the binding exists.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class SoundSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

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

  public SoundSettingBinding(@NonNull ScrollView rootView, @NonNull TextView btnShowCustom,
      @NonNull Button btnShowSystem, @NonNull TextView btnTabAuto, @NonNull TextView btnTabManual,
      @NonNull RecyclerView fishRecycleview, @NonNull RecyclerView fishsoundRecycleview) {
    this.rootView = rootView;
    this.btnShowCustom = btnShowCustom;
    this.btnShowSystem = btnShowSystem;
    this.btnTabAuto = btnTabAuto;
    this.btnTabManual = btnTabManual;
    this.fishRecycleview = fishRecycleview;
    this.fishsoundRecycleview = fishsoundRecycleview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false keeps the view detached until the addView
    // below, if attachToParent asks for it.
    View root = inflater.inflate(R.layout.sound_setting, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundSettingBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    // Six lookups run in field order, and the first null ends the block with id naming that view.
    // For example, if fish_recycleview is missing, the four control lookups have already succeeded
    // and fishsound_recycleview is never searched.
    missingId: {
      id = R.id.btn_show_custom;
      TextView btnShowCustom = rootView.findViewById(id);
      if (btnShowCustom == null) {
        break missingId;
      }

      id = R.id.btn_show_system;
      // btn_show_system is typed as a Button while the other three controls are TextViews, so the
      // view with this id must be a Button or a ClassCastException is thrown at this assignment.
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

      // The root must be a ScrollView, so the layout's outer element decides whether this cast
      // succeeds.
      return new SoundSettingBinding((ScrollView) rootView, btnShowCustom, btnShowSystem, btnTabAuto,
          btnTabManual, fishRecycleview, fishsoundRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
