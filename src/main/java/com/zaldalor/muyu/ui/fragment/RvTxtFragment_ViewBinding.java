/*
 * Assigns rv_content by finding R.id.rv_content in the source view and checking that it is an
 * EditText, then nulls it on unbind. Because target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.zaldalor.muyu.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldalor.muyu.R;

public class RvTxtFragment_ViewBinding implements Unbinder {
  public RvTxtFragment target;

  public RvTxtFragment_ViewBinding(RvTxtFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", EditText.class);
  }

  @Override
  public void unbind() {
    RvTxtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
