/*
 * Wires the views of one SubFileAdapter row into the public fields of its ViewHolder, and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name
 * and calls the two-argument constructor. unbind drops every reference and can run only once.
 */
package com.zaldalor.muyu.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldalor.muyu.R;

public class SubFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  public SubFileAdapter.ViewHolder target;

  public SubFileAdapter$ViewHolder_ViewBinding(SubFileAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the view to the given type. It
    // throws, quoting the field name, if the view is absent, so item_subfile must contain all
    // eleven ids.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    target.hide_1 = Utils.findRequiredViewAsType(source, R.id.hide_1, "field 'hide_1'", TextView.class);
    target.hide_2 = Utils.findRequiredViewAsType(source, R.id.hide_2, "field 'hide_2'", TextView.class);
    target.hide_3 = Utils.findRequiredViewAsType(source, R.id.hide_3, "field 'hide_3'", TextView.class);
    target.hide_4 = Utils.findRequiredViewAsType(source, R.id.hide_4, "field 'hide_4'", TextView.class);
  }

  @Override
  public void unbind() {
    SubFileAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.img = null;
    target.name = null;
    target.time = null;
    target.size = null;
    target.checkBox = null;
    target.ll_hide = null;
    target.hide_1 = null;
    target.hide_2 = null;
    target.hide_3 = null;
    target.hide_4 = null;
  }
}
