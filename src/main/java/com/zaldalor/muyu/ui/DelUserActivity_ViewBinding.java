/*
 * Connects DelUserActivity's navigation bar and delete button to their views by id and nulls them
 * in unbind. A missing view or one of the wrong type fails with an error that names the field.
 */
package com.zaldalor.muyu.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.R;

public class DelUserActivity_ViewBinding implements Unbinder {
  public DelUserActivity target;

  public DelUserActivity_ViewBinding(DelUserActivity target) {
    // With no root given, both views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DelUserActivity_ViewBinding(DelUserActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    target.delUserBtn = Utils.findRequiredViewAsType(source, R.id.del_user_btn, "field 'delUserBtn'", Button.class);
  }

  @Override
  public void unbind() {
    DelUserActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.delUserBtn = null;
  }
}
