/*
 * Wraps the activity_doc_change layout in one object whose final fields point at its source and
 * target labels, progress text and image, progress container and stop button. Callers obtain it
 * through inflate, which builds the view tree and passes the root to bind, or through bind alone
 * on an existing root. bind resolves eight ids in a fixed order and gives up at the first one it
 * cannot find. The fields are set once in the constructor, and the binding itself keeps no other
 * state.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class ActivityDocChangeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeVLayout;

  @NonNull
  public final TextView docSrc;

  @NonNull
  public final TextView docTarget;

  @NonNull
  public final TextView proTxt;

  @NonNull
  public final TextView proValue;

  @NonNull
  public final ImageView progressImg;

  /**
   * A RelativeLayout nested inside the root, found by id; it is a separate object from rootView.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final Button stopButton;

  /**
   * Accepts the views as given without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public ActivityDocChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeVLayout, @NonNull TextView docSrc, @NonNull TextView docTarget,
      @NonNull TextView proTxt, @NonNull TextView proValue, @NonNull ImageView progressImg,
      @NonNull RelativeLayout progressLayout, @NonNull Button stopButton) {
    this.rootView = rootView;
    this.changeVLayout = changeVLayout;
    this.docSrc = docSrc;
    this.docTarget = docTarget;
    this.proTxt = proTxt;
    this.proValue = proValue;
    this.progressImg = progressImg;
    this.progressLayout = progressLayout;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the caller must
    // add getRoot() to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of the inflated tree, not parent, is returned because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_doc_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Because id is reassigned before each lookup, it holds the failing id when the block is left.
    // If both pro_txt and stop_button are absent, only pro_txt is reported, since it is checked
    // first.
    missingId: {
      id = R.id.change_v_layout;
      LinearLayout changeVLayout = rootView.findViewById(id);
      if (changeVLayout == null) {
        break missingId;
      }

      id = R.id.doc_src;
      TextView docSrc = rootView.findViewById(id);
      if (docSrc == null) {
        break missingId;
      }

      id = R.id.doc_target;
      TextView docTarget = rootView.findViewById(id);
      if (docTarget == null) {
        break missingId;
      }

      id = R.id.pro_txt;
      TextView proTxt = rootView.findViewById(id);
      if (proTxt == null) {
        break missingId;
      }

      id = R.id.pro_value;
      TextView proValue = rootView.findViewById(id);
      if (proValue == null) {
        break missingId;
      }

      id = R.id.progress_img;
      ImageView progressImg = rootView.findViewById(id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException for
      // a non-RelativeLayout root.
      return new ActivityDocChangeBinding((RelativeLayout) rootView, changeVLayout, docSrc,
          docTarget, proTxt, proValue, progressImg, progressLayout, stopButton);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing pro_txt reads
    // like "Missing required view with ID: com.zaldalor.muyu:id/pro_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
