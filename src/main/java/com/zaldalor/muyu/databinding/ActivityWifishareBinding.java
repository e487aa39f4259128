/*
 * Binds activity_wifishare, whose RelativeLayout root holds a TextView, a ZNavBar, a Button and an
 * ImageView. inflate builds the tree from the layout and passes it to bind. bind looks up
 * ip_address, navbar, start_stop_button and top_img in that order, then stores all four or throws
 * a NullPointerException naming the first absent id. The binding sets no text, listener or image;
 * code holding it does that through the fields.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityWifishareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final Button startStopButton;

  @NonNull
  public final ImageView topImg;

  public ActivityWifishareBinding(@NonNull RelativeLayout rootView, @NonNull TextView ipAddress,
      @NonNull ZNavBar navbar, @NonNull Button startStopButton, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.ipAddress = ipAddress;
    this.navbar = navbar;
    this.startStopButton = startStopButton;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifishareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifishareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root itself. The parent only provides layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.activity_wifishare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifishareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // ip_address is checked first, so when it and any later view are both missing, the message
      // names ip_address.
      id = R.id.ip_address;
      TextView ipAddress = rootView.findViewById(id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.start_stop_button;
      // The generic lookup is cast to Button on assignment. A view of another class at this id
      // throws ClassCastException rather than reaching the null check.
      Button startStopButton = rootView.findViewById(id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the root is a RelativeLayout.
      return new ActivityWifishareBinding((RelativeLayout) rootView, ipAddress, navbar,
          startStopButton, topImg);
    }
    // For example, if the first three views are found but top_img is not, id is R.id.top_img and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
