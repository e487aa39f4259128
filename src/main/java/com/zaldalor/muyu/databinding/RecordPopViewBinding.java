/*
 * Binds the record_pop_view layout. The root is a RelativeLayout holding a Chronometer and two
 * pairs of a RelativeLayout with an ImageView, for process and for record. inflate creates the
 * tree and passes it to bind. bind resolves every child by id before anything is built, so a
 * binding never holds a partial set of views.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class RecordPopViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView processImg;

  @NonNull
  public final RelativeLayout processLayout;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final RelativeLayout recordLayout;

  public RecordPopViewBinding(@NonNull RelativeLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ImageView processImg, @NonNull RelativeLayout processLayout,
      @NonNull ImageView recordImg, @NonNull RelativeLayout recordLayout) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.processImg = processImg;
    this.processLayout = processLayout;
    this.recordImg = recordImg;
    this.recordLayout = recordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view while still letting the parent supply
    // layout params; attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.record_pop_view, parent, false);
    if (attachToParent) {
      // This line runs only for attachToParent true, which needs a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPopViewBinding bind(@NonNull View rootView) {
    // Any missing child view ends up in an exception naming its resource.
    int id;
    // Lookups run in field order, starting with chronometer and ending with record_layout, and
    // stop at the first null. If process_img and record_img were both missing, id would still be
    // R.id.process_img when the block is left, so only that resource name reaches the exception
    // message.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.process_img;
      ImageView processImg = rootView.findViewById(id);
      if (processImg == null) {
        break missingId;
      }

      id = R.id.process_layout;
      RelativeLayout processLayout = rootView.findViewById(id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.record_img;
      ImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RelativeLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      // Unlike most item bindings in this package, the root here is cast to RelativeLayout, so the
      // layout's outer element must be a RelativeLayout or a subclass of it.
      return new RecordPopViewBinding((RelativeLayout) rootView, chronometer, processImg,
          processLayout, recordImg, recordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
