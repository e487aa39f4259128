/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a plain view that
 * takes the place of the loading animation in the layouts.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
