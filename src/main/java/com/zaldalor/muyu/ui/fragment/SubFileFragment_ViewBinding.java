/*
 * Assigns SubFileFragment's five view fields from the root view by id, checking each view's class,
 * and nulls all five on unbind. The target reference is cleared before the fields, so a second
 * unbind throws IllegalStateException instead of running again.
 */
package com.zaldalor.muyu.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.xrecyclerview.XRecyclerView;
import com.zaldalor.muyu.R;

public class SubFileFragment_ViewBinding implements Unbinder {
  public SubFileFragment target;

  public SubFileFragment_ViewBinding(SubFileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing from the layout or
    // the view has another class, so the fragment's layout must contain all five ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recyclerview, "field 'recyclerView'", XRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.bot_bar = Utils.findRequiredViewAsType(source, R.id.bot_bar, "field 'bot_bar'", LinearLayout.class);
    target.nodata_view = Utils.findRequiredViewAsType(source, R.id.nodata_view, "field 'nodata_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so fragment code that uses them must run only while the
    // views are bound.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mSearchView = null;
    target.bot_bar = null;
    target.nodata_view = null;
  }
}
