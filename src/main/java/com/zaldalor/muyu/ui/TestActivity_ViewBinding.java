/*
 * Binds TestActivity's navBar field to the R.id.navbar view and clears it on unbind. The
 * one-argument constructor searches the window's decor view. unbind nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.zaldalor.muyu.ui;

import android.view.View;

import butterknife.Unbinder;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a ZNavBar.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
  }
}
