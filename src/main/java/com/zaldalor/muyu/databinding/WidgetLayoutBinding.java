/*
 * Binds the widget_layout layout, whose root is itself the single ImageButton, so rootView and
 * widgetButton refer to the same view. inflate always inflates unattached, adds the root to parent
 * when asked, and then passes it to bind.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldalor.muyu.R;

public final class WidgetLayoutBinding {
  @NonNull
  public final ImageButton rootView;

  @NonNull
  public final ImageButton widgetButton;

  public WidgetLayoutBinding(@NonNull ImageButton rootView, @NonNull ImageButton widgetButton) {
    this.rootView = rootView;
    this.widgetButton = widgetButton;
  }

  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView. A root that is not an
    // ImageButton fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton widgetButton = (ImageButton) rootView;

    return new WidgetLayoutBinding((ImageButton) rootView, widgetButton);
  }
}
