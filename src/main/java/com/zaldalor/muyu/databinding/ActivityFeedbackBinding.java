/*
 * Gives typed access to the activity_feedback layout: the feedback text box, submit button, a
 * label named input_number, a nav bar and a spinner. inflate builds the layout and always ends in
 * bind, which looks up five ids under the root and stores them in final fields. If any id is
 * absent, bind throws a NullPointerException naming it, and no binding is created.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText fbContent;

  @NonNull
  public final Button fbSubmit;

  /**
   * TextView with id input_number; it is a label, not an input field.
   */
  @NonNull
  public final TextView inputNumber;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Spinner spinner;

  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText fbContent,
      @NonNull Button fbSubmit, @NonNull TextView inputNumber, @NonNull ZNavBar navbar,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.fbContent = fbContent;
    this.fbSubmit = fbSubmit;
    this.inputNumber = inputNumber;
    this.navbar = navbar;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below, so the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fb_content;
      // findViewById searches the root and its descendants; if the matching view is of a different
      // type, the assignment throws ClassCastException instead of returning null.
      EditText fbContent = rootView.findViewById(id);
      if (fbContent == null) {
        break missingId;
      }

      id = R.id.fb_submit;
      Button fbSubmit = rootView.findViewById(id);
      if (fbSubmit == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextView inputNumber = rootView.findViewById(id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // The spinner is checked last, so it is reported only when the four earlier ids were all
      // found.
      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, fbContent, fbSubmit,
          inputNumber, navbar, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
