/*
 * Binds the set_tap_dialog layout: a LinearLayout root with a TextView, a Button and an
 * AppCompatSeekBar. inflate inflates the layout and then calls bind. bind resolves the three
 * children in order and returns a binding holding them, or throws at the first one it cannot find.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class SetTapDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button save;

  @NonNull
  public final AppCompatSeekBar seekBar;

  public SetTapDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull Button save, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.msg = msg;
    this.save = save;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetTapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetTapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and the parent gives the root the parent's layout params without adding
    // it; the addView call handles attachment separately.
    View root = inflater.inflate(R.layout.set_tap_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetTapDialogBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    // The search order is msg, save, seekBar. If, for example, only seekBar is absent, the first
    // two lookups succeed, id ends as R.id.seekBar, and control leaves the block at the third
    // check.
    missingId: {
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The view with this id must be an AppCompatSeekBar or a subclass of it; a plain view of
      // another type makes this assignment throw a ClassCastException.
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new SetTapDialogBinding((LinearLayout) rootView, msg, save, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
