/*
 * Adds nothing to ViewPager beyond its two constructors: the one for code and the one that layout
 * inflation calls with XML attributes.
 */
package com.zaldalor.muyu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's page container.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
