/*
 * Binds the spinner_item layout, whose root is itself a CheckedTextView. bind does no child lookup
 * and exposes the same view through both rootView and text1.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  public SpinnerItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching only through addView keeps the parent's layout params
    // while leaving attachment to attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only place a null root is caught before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is not searched for; the root view is reused, so text1 and rootView are the same
    // object.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerItemBinding((CheckedTextView) rootView, text1);
  }
}
