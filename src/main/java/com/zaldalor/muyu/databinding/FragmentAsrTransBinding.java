/*
 * Binds the fragment_asr_trans layout, a RelativeLayout root with an editable content field, an
 * input_copy TextView, a record ImageButton and a record_state TextView. inflate builds the tree,
 * and bind resolves the four children by ID in the order content, input_copy, record_btn,
 * record_state. It stops at the first missing one and throws with its resource name; otherwise it
 * returns a holder whose fields are all non-null.
 */
package com.zaldalor.muyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldalor.muyu.R;

public final class FragmentAsrTransBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares the content ID with the TextView in BuyDialogBinding; lookups are scoped to each
   * binding's own root, so the two do not clash.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView inputCopy;

  @NonNull
  public final ImageButton recordBtn;

  @NonNull
  public final TextView recordState;

  public FragmentAsrTransBinding(@NonNull RelativeLayout rootView, @NonNull EditText content,
      @NonNull TextView inputCopy, @NonNull ImageButton recordBtn, @NonNull TextView recordState) {
    this.rootView = rootView;
    this.content = content;
    this.inputCopy = inputCopy;
    this.recordBtn = recordBtn;
    this.recordState = recordState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsrTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be resolved
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsrTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asr_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsrTransBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_copy;
      TextView inputCopy = rootView.findViewById(id);
      if (inputCopy == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageButton recordBtn = rootView.findViewById(id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_state;
      TextView recordState = rootView.findViewById(id);
      if (recordState == null) {
        break missingId;
      }

      return new FragmentAsrTransBinding((RelativeLayout) rootView, content, inputCopy, recordBtn,
          recordState);
    }
    // id holds whichever of the four IDs failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
