/*
 * Connects FeedBackActivity's navigation bar, submit button, text field, counter and spinner to
 * their views by id, and sets them back to null in unbind. Every lookup is typed, so a missing
 * view or a view of the wrong class fails with an error naming the field.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no root given, all five views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // The quoted description is used only to name the field in the error raised when the id is
    // missing or of the wrong type.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.fb_submit, "field 'submitBtn'", Button.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.fb_content, "field 'contentEt'", EditText.class);
    target.input_number = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'input_number'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // The first unbind sets target to null, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.submitBtn = null;
    target.contentEt = null;
    target.input_number = null;
    target.spinner = null;
  }
}
