/*
 * Binds the fragment_rimg layout, a LinearLayout root holding one required ImageView, to final
 * fields. inflate builds the tree and passes its root to bind, which finds rv_img by id or throws
 * a NullPointerException naming it.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.muyu.R;

public final class FragmentRimgBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView rvImg;

  public FragmentRimgBinding(@NonNull LinearLayout rootView, @NonNull ImageView rvImg) {
    this.rootView = rootView;
    this.rvImg = rvImg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rimg, parent, false);
    // A true attachToParent needs a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_img;
      ImageView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, this cast requires a LinearLayout root; another
      // type throws ClassCastException.
      return new FragmentRimgBinding((LinearLayout) rootView, rvImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
