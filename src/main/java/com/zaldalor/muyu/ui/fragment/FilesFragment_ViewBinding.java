/*
 * Fills FilesFragment's tab layout and pager fields from the given view, failing if either is
 * missing or of the wrong type. unbind clears both fields and the target, so a second unbind
 * throws.
 */
package com.zaldalor.muyu.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zaldalor.muyu.R;

public class FilesFragment_ViewBinding implements Unbinder {
  public FilesFragment target;

  public FilesFragment_ViewBinding(FilesFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.f_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
