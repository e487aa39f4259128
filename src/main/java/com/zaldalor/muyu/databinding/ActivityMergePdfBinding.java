/*
 * Exposes the views of the activity_merge_pdf layout: top and bottom LinearLayouts, a merge
 * button, a nav bar and an XRecyclerView. inflate creates the layout and hands its root to bind,
 * while bind may also wrap a root built elsewhere. bind resolves five ids in order, so the
 * constructed binding has no null field, and it throws a NullPointerException naming the first id
 * that is absent.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.zms.common.view.ZNavBar;
import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public final class ActivityMergePdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * LinearLayout with id bot_bar.
   */
  @NonNull
  public final LinearLayout botBar;

  @NonNull
  public final Button btnMerge;

  @NonNull
  public final ZNavBar navbar;

  /**
   * XRecyclerView with id pdfmerge_recyclerview; this binding only holds it and sets no adapter.
   */
  @NonNull
  public final XRecyclerView pdfmergeRecyclerview;

  @NonNull
  public final LinearLayout top;

  public ActivityMergePdfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout botBar,
      @NonNull Button btnMerge, @NonNull ZNavBar navbar,
      @NonNull XRecyclerView pdfmergeRecyclerview, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.botBar = botBar;
    this.btnMerge = btnMerge;
    this.navbar = navbar;
    this.pdfmergeRecyclerview = pdfmergeRecyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_merge_pdf, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergePdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The first lookup that returns null ends the block; for example, if both btn_merge and top
    // are missing, the error names btn_merge.
    missingId: {
      id = R.id.bot_bar;
      LinearLayout botBar = rootView.findViewById(id);
      if (botBar == null) {
        break missingId;
      }

      id = R.id.btn_merge;
      Button btnMerge = rootView.findViewById(id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.navbar;
      ZNavBar navbar = rootView.findViewById(id);
      if (navbar == null) {
        break missingId;
      }

      // A view with this id that is not an XRecyclerView makes the assignment throw
      // ClassCastException rather than breaking out.
      id = R.id.pdfmerge_recyclerview;
      XRecyclerView pdfmergeRecyclerview = rootView.findViewById(id);
      if (pdfmergeRecyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires a RelativeLayout.
      return new ActivityMergePdfBinding((RelativeLayout) rootView, botBar, btnMerge, navbar,
          pdfmergeRecyclerview, top);
    }
    // The numeric id is turned into its package:type/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
