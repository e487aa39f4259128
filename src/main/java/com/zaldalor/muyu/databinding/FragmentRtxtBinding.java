/*
 * Binds the fragment_rtxt layout, a LinearLayout root with one required EditText, to final fields.
 * inflate builds the tree and hands its root to bind, which finds rv_content by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.muyu.R;

public final class FragmentRtxtBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText rvContent;

  public FragmentRtxtBinding(@NonNull LinearLayout rootView, @NonNull EditText rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRtxtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRtxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rtxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRtxtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      EditText rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException instead of
      // the missing-view error.
      return new FragmentRtxtBinding((LinearLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
