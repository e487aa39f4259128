/*
 * View binding for the about screen: it looks up the navigation bar and three text views by id and
 * stores them in the activity's fields, and unbind sets those fields back to null.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, and the quoted text names the field
    // in that error.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.userAgreement = Utils.findRequiredViewAsType(source, R.id.user_agreement, "field 'userAgreement'", TextView.class);
    target.userPrivacy = Utils.findRequiredViewAsType(source, R.id.user_privacy, "field 'userPrivacy'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first one clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.userAgreement = null;
    target.userPrivacy = null;
    target.version = null;
  }
}
