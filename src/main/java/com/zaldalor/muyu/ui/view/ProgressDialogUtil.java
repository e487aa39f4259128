/*
 * Inflates the loading layout, puts the message in its text view, and shows the result in a plain
 * Dialog that is returned for dismissal.
 */
package com.zaldalor.muyu.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zaldalor.muyu.databinding.LayoutLoadingDialogBinding;

/**
 * Shows the waiting dialog of layout_loading_dialog with a message; the caller dismisses it.
 */
public class ProgressDialogUtil {

    public static Dialog showDialogForLoading(Context context, String msg) {
        LayoutLoadingDialogBinding binding = LayoutLoadingDialogBinding.inflate(LayoutInflater.from(context));
        binding.idTvLoadingDialogText.setText(msg);
        Dialog dialog = new Dialog(context);
        // Not cancelable, so Back and taps outside leave it showing until the caller dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }
}
