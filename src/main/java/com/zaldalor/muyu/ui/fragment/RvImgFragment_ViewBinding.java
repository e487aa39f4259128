/*
 * Generated binding that finds rv_img in the source view and sets it on the fragment; unbind
 * clears that field.
 */
package com.zaldalor.muyu.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldalor.muyu.R;

public class RvImgFragment_ViewBinding implements Unbinder {
  public RvImgFragment target;

  public RvImgFragment_ViewBinding(RvImgFragment target, View source) {
    this.target = target;

    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvImgFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_img = null;
  }
}
