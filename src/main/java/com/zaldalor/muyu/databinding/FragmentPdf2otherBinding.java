/*
 * Binds the fragment_pdf2other layout, a RelativeLayout root with one required XRecyclerView
 * child, to final fields. inflate builds the tree and passes its root to bind, which looks the
 * child up by id and throws if it is absent.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public final class FragmentPdf2otherBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView pdf2otherRecyclerview;

  public FragmentPdf2otherBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView pdf2otherRecyclerview) {
    this.rootView = rootView;
    this.pdf2otherRecyclerview = pdf2otherRecyclerview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdf2otherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdf2otherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf2other, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdf2otherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdf2other_recyclerview;
      XRecyclerView pdf2otherRecyclerview = rootView.findViewById(id);
      if (pdf2otherRecyclerview == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentPdf2otherBinding((RelativeLayout) rootView, pdf2otherRecyclerview);
    }
    // Reached only through the break, so id is R.id.pdf2other_recyclerview and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
