/*
 * Binds the activity_asr layout: inflate builds it, and bind pulls out five child views, including
 * an EditText and an ImageButton, and wraps them with the root. bind either returns a fully filled
 * binding or throws, so no field of a binding made there is ever null.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityAsrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView inputCopy;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final TextView recordState;

  /**
   * No validation happens here; a caller using this constructor directly must supply non-null
   * views itself.
   */
  public ActivityAsrBinding(@NonNull RelativeLayout rootView, @NonNull EditText content,
      @NonNull TextView inputCopy, @NonNull ZNavBar navbar, @NonNull ImageButton recordBtn,
      @NonNull TextView recordState) {
    this.rootView = rootView;
    this.content = content;
    this.inputCopy = inputCopy;
    this.navbar = navbar;
    this.recordBtn = recordBtn;
    this.recordState = recordState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only contributes layout params, then attaches by hand
   * when asked; attachToParent true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ActivityAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out with id still holding the ID just tried, and the code after the
    // block turns that ID into the message.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_copy;
      TextView inputCopy = rootView.findViewById(id);
      if (inputCopy == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageButton recordBtn = rootView.findViewById(id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_state;
      TextView recordState = rootView.findViewById(id);
      if (recordState == null) {
        break missingId;
      }

      return new ActivityAsrBinding((RelativeLayout) rootView, content, inputCopy, navbar,
          recordBtn, recordState);
    }
    // getResourceName gives the package:type/entry form, e.g. com.zaldalor.muyu:id/record_btn when
    // the button lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
