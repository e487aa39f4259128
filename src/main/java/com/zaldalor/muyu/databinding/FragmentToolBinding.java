/*
 * Gives typed access to the fragment_tool layout: a navigation bar and five RelativeLayout tool
 * entries under a LinearLayout root. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up the six children in order and fails with a NullPointerException naming
 * the first ID it cannot find. Every field is final and set once by the constructor, so a binding
 * either holds all six views or is never created.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ZNavBar navbar;

  @NonNull
  public final RelativeLayout tool1;

  @NonNull
  public final RelativeLayout tool2;

  @NonNull
  public final RelativeLayout tool3;

  @NonNull
  public final RelativeLayout tool4;

  @NonNull
  public final RelativeLayout tool5;

  public FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull ZNavBar navbar,
      @NonNull RelativeLayout tool1, @NonNull RelativeLayout tool2, @NonNull RelativeLayout tool3,
      @NonNull RelativeLayout tool4, @NonNull RelativeLayout tool5) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.tool1 = tool1;
    this.tool2 = tool2;
    this.tool3 = tool3;
    this.tool4 = tool4;
    this.tool5 = tool5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout params be derived from it. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves the
    // missing view's ID for the message below. If tool_3 is absent, tool_1 and tool_2 are found
    // and the error names tool_3.
    missingId: {
      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.tool_1;
      RelativeLayout tool1 = rootView.findViewById(id);
      if (tool1 == null) {
        break missingId;
      }

      id = R.id.tool_2;
      RelativeLayout tool2 = rootView.findViewById(id);
      if (tool2 == null) {
        break missingId;
      }

      id = R.id.tool_3;
      RelativeLayout tool3 = rootView.findViewById(id);
      if (tool3 == null) {
        break missingId;
      }

      id = R.id.tool_4;
      RelativeLayout tool4 = rootView.findViewById(id);
      if (tool4 == null) {
        break missingId;
      }

      id = R.id.tool_5;
      RelativeLayout tool5 = rootView.findViewById(id);
      if (tool5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentToolBinding((LinearLayout) rootView, navbar, tool1, tool2, tool3, tool4,
          tool5);
    }
    // getResourceName turns the numeric ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
