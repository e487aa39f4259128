/*
 * Wires the three views of a ToolItemAdapter tile into its ViewHolder fields, and clears them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by name.
 */
package com.zaldalor.muyu.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldalor.muyu.R;

public class ToolItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ToolItemAdapter.ViewHolder target;

  public ToolItemAdapter$ViewHolder_ViewBinding(ToolItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if item_tool_grid lacks the id or the view has a
    // different type.
    target.bg = Utils.findRequiredViewAsType(source, R.id.tool_bg, "field 'bg'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.tool_img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.img = null;
    target.title = null;
  }
}
