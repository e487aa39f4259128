/*
 * Binds activity_web: a ZNavBar, a WebView, and two included sublayouts, each wrapped in its own
 * binding class. bind finds each include's root by id and passes it to ErrorViewBinding.bind or
 * ViewLoadingBinding.bind. It stores the nested binding rather than the raw view, so callers go
 * through viewError and webLoading to reach those parts. inflate creates the tree from the layout
 * and routes it through bind, so a returned binding has every field set.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ZNavBar navbar;

  /**
   * Holds a nested binding built from the view found under view_error, not the view itself.
   */
  @NonNull
  public final ErrorViewBinding viewError;

  @NonNull
  public final ViewLoadingBinding webLoading;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ZNavBar navbar,
      @NonNull ErrorViewBinding viewError, @NonNull ViewLoadingBinding webLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.viewError = viewError;
    this.webLoading = webLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. The parent is joined only by the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.view_error;
      // Looked up as a plain View because only its presence is checked here. ErrorViewBinding.bind
      // resolves its typed contents.
      View viewError = rootView.findViewById(id);
      if (viewError == null) {
        break missingId;
      }
      // The nested bind runs before web_loading and web_view are checked. Anything it throws
      // therefore surfaces ahead of those lookups.
      ErrorViewBinding binding_viewError = ErrorViewBinding.bind(viewError);

      id = R.id.web_loading;
      View webLoading = rootView.findViewById(id);
      if (webLoading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_webLoading = ViewLoadingBinding.bind(webLoading);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The WebView and both nested bindings are all
      // present once this line runs.
      return new ActivityWebBinding((RelativeLayout) rootView, navbar, binding_viewError,
          binding_webLoading, webView);
    }
    // A nested bind cannot break out of this labelled block. The ids reported here are therefore
    // only the four this method checks itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
