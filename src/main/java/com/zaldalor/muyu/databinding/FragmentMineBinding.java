/*
 * Binds the fifteen named children of the fragment_mine layout, plus its RelativeLayout root, to
 * final fields. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.muyu.R;

public final class FragmentMineBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cjwt;

  @NonNull
  public final LinearLayout fwxy;

  @NonNull
  public final LinearLayout gywm;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView loginStatus;

  @NonNull
  public final LinearLayout qchc;

  @NonNull
  public final LinearLayout tcdl;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView useCount;

  @NonNull
  public final ImageView userIcon;

  /**
   * A RelativeLayout child found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout userPost;

  @NonNull
  public final LinearLayout yhzx;

  @NonNull
  public final LinearLayout yjfk;

  @NonNull
  public final LinearLayout ysxy;

  /**
   * Arguments are positional and most share a type, so swapping two LinearLayout or TextView
   * arguments still compiles but points fields at the wrong views. bind passes them in declaration
   * order.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cjwt,
      @NonNull LinearLayout fwxy, @NonNull LinearLayout gywm, @NonNull LinearLayout loginLayout,
      @NonNull TextView loginStatus, @NonNull LinearLayout qchc, @NonNull LinearLayout tcdl,
      @NonNull TextView todayNum, @NonNull TextView totalNum, @NonNull TextView useCount,
      @NonNull ImageView userIcon, @NonNull RelativeLayout userPost, @NonNull LinearLayout yhzx,
      @NonNull LinearLayout yjfk, @NonNull LinearLayout ysxy) {
    this.rootView = rootView;
    this.cjwt = cjwt;
    this.fwxy = fwxy;
    this.gywm = gywm;
    this.loginLayout = loginLayout;
    this.loginStatus = loginStatus;
    this.qchc = qchc;
    this.tcdl = tcdl;
    this.todayNum = todayNum;
    this.totalNum = totalNum;
    this.useCount = useCount;
    this.userIcon = userIcon;
    this.userPost = userPost;
    this.yhzx = yhzx;
    this.yjfk = yjfk;
    this.ysxy = ysxy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached,
    // leaving the caller to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Runs only after inflation has returned the layout's own root; attaching here instead of
      // inside inflate keeps bind working on that root rather than on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break from any null check leaves this block early, skipping the return and reaching the
    // throw with id unchanged.
    missingId: {
      id = R.id.cjwt;
      LinearLayout cjwt = rootView.findViewById(id);
      if (cjwt == null) {
        break missingId;
      }

      id = R.id.fwxy;
      LinearLayout fwxy = rootView.findViewById(id);
      if (fwxy == null) {
        break missingId;
      }

      id = R.id.gywm;
      LinearLayout gywm = rootView.findViewById(id);
      if (gywm == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_status;
      TextView loginStatus = rootView.findViewById(id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.qchc;
      LinearLayout qchc = rootView.findViewById(id);
      if (qchc == null) {
        break missingId;
      }

      id = R.id.tcdl;
      LinearLayout tcdl = rootView.findViewById(id);
      if (tcdl == null) {
        break missingId;
      }

      id = R.id.today_num;
      TextView todayNum = rootView.findViewById(id);
      if (todayNum == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.use_count;
      TextView useCount = rootView.findViewById(id);
      if (useCount == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // findViewById takes its result type from the variable, so a view of another class under
      // user_icon fails with ClassCastException, not the missing-view error.
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_post;
      RelativeLayout userPost = rootView.findViewById(id);
      if (userPost == null) {
        break missingId;
      }

      id = R.id.yhzx;
      LinearLayout yhzx = rootView.findViewById(id);
      if (yhzx == null) {
        break missingId;
      }

      id = R.id.yjfk;
      LinearLayout yjfk = rootView.findViewById(id);
      if (yjfk == null) {
        break missingId;
      }

      id = R.id.ysxy;
      LinearLayout ysxy = rootView.findViewById(id);
      if (ysxy == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, cjwt, fwxy, gywm, loginLayout,
          loginStatus, qchc, tcdl, todayNum, totalNum, useCount, userIcon, userPost, yhzx, yjfk,
          ysxy);
    }
    // Example: with cjwt absent, id is still R.id.cjwt and the message names cjwt, even if later
    // views such as ysxy are also absent, since the first break ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The String local reuses the block label's name; Java keeps labels and variables in separate
    // namespaces, so both are legal.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
