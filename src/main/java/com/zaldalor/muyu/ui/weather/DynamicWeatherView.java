/*
 * A SurfaceView subclass that also implements SurfaceHolder.Callback; its constructors only
 * forward to SurfaceView and its surface callbacks have empty bodies, so it renders nothing
 * itself.
 */
package com.zaldalor.muyu.ui.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class DynamicWeatherView extends SurfaceView
        implements SurfaceHolder.Callback{
    /**
     * Public holder field; no shown code assigns it, so it stays null until set from outside.
     */
    public SurfaceHolder mHolder;

    public DynamicWeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DynamicWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicWeatherView(Context context) {
        super(context);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
