/*
 * Gives typed references to the activity_splash layout, whose root is a MotionLayout. The children
 * held are text views for the app name, a loading label and four slogan lines, two LinearLayouts,
 * a launch image and a plain View with id center_point. inflate builds the tree from
 * R.layout.activity_splash and forwards the root to bind. bind looks up each child by id in a
 * fixed order and throws on the first that is missing. The motionLayout field is not looked up but
 * set to the root itself, so it and rootView refer to the same object.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zaldalor.muyu.R;

public final class ActivitySplashBinding {
  /**
   * bind casts the view passed to it to MotionLayout, so the layout's root must be that class.
   */
  @NonNull public final MotionLayout rootView;

  @NonNull public final TextView appname;

  @NonNull public final LinearLayout bottomLayout;

  /**
   * Typed as plain View, so any view class carrying the center_point id satisfies the lookup.
   */
  @NonNull public final View centerPoint;

  @NonNull public final ImageView launchImg;

  @NonNull public final TextView loadingTv;

  /**
   * Same object as rootView, because bind takes it from the root rather than by id.
   */
  @NonNull public final MotionLayout motionLayout;

  @NonNull public final LinearLayout slogan;

  @NonNull public final TextView sloganT1;

  @NonNull public final TextView sloganT2;

  @NonNull public final TextView sloganT3;

  @NonNull public final TextView sloganT4;

  public ActivitySplashBinding(
      @NonNull MotionLayout rootView,
      @NonNull TextView appname,
      @NonNull LinearLayout bottomLayout,
      @NonNull View centerPoint,
      @NonNull ImageView launchImg,
      @NonNull TextView loadingTv,
      @NonNull MotionLayout motionLayout,
      @NonNull LinearLayout slogan,
      @NonNull TextView sloganT1,
      @NonNull TextView sloganT2,
      @NonNull TextView sloganT3,
      @NonNull TextView sloganT4) {
    // Stores the arguments as given, so rootView and motionLayout end up as two references to one
    // MotionLayout.
    this.rootView = rootView;
    this.appname = appname;
    this.bottomLayout = bottomLayout;
    this.centerPoint = centerPoint;
    this.launchImg = launchImg;
    this.loadingTv = loadingTv;
    this.motionLayout = motionLayout;
    this.slogan = slogan;
    this.sloganT1 = sloganT1;
    this.sloganT2 = sloganT2;
    this.sloganT3 = sloganT3;
    this.sloganT4 = sloganT4;
  }

  @NonNull
  public View getRoot() {
    // Returns the MotionLayout root widened to View.
    return getRootLayout();
  }

  @NonNull
  public MotionLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent. Attaching below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run appname, bottom_layout, center_point, launch_img, loading_tv, then the slogan
    // views. A missing view is named only if every view before it was found.
    missingId:
    {
      id = R.id.appname;
      TextView appname = rootView.findViewById(id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_point;
      View centerPoint = rootView.findViewById(id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.launch_img;
      ImageView launchImg = rootView.findViewById(id);
      if (launchImg == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      // The root is cast partway through the checks. A root that is not a MotionLayout throws
      // ClassCastException here after the first five lookups succeed, before the slogan views are
      // checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.slogan;
      LinearLayout slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.slogan_t1;
      TextView sloganT1 = rootView.findViewById(id);
      if (sloganT1 == null) {
        break missingId;
      }

      id = R.id.slogan_t2;
      TextView sloganT2 = rootView.findViewById(id);
      if (sloganT2 == null) {
        break missingId;
      }

      id = R.id.slogan_t3;
      TextView sloganT3 = rootView.findViewById(id);
      if (sloganT3 == null) {
        break missingId;
      }

      id = R.id.slogan_t4;
      TextView sloganT4 = rootView.findViewById(id);
      if (sloganT4 == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and motionLayout.
      return new ActivitySplashBinding(
          (MotionLayout) rootView,
          appname,
          bottomLayout,
          centerPoint,
          launchImg,
          loadingTv,
          motionLayout,
          slogan,
          sloganT1,
          sloganT2,
          sloganT3,
          sloganT4);
    }
    // For example, a missing loading text yields "Missing required view with ID:
    // com.zaldalor.muyu:id/loading_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view. An id with no resource entry makes
    // getResourceName throw Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
