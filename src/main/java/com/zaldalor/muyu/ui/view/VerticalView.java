/*
 * A TextView that also draws vText as vertical columns of single characters, filling columns from
 * right to left. setVtext stores the text and requests a redraw. onDraw then places the characters
 * top to bottom and starts a new column to the left once the current one is full. It stops when it
 * runs out of text or width. mIndex only counts draws, and mX, mY, mMiddleY and DY are never read
 * while drawing.
 */
package com.zaldalor.muyu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zaldalor.muyu.R;

import app.util.DisplayUtils;

public class VerticalView extends TextView {

    public Paint mOnFocusePaint;
    public float mX = 0;
    public float mMiddleY = 0;
    public float mY = 10;
    public static final int DY = 100;
    public int mIndex = 0;
    public String vText;

    public VerticalView(Context context) {
        super(context);
        init();
    }

    public VerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        mOnFocusePaint = new Paint();
        mOnFocusePaint.setAntiAlias(true);
        mOnFocusePaint.setColor(getResources().getColor(R.color.white_70));
        mOnFocusePaint.setTextSize(DisplayUtils.dp2px(14.0F));
        mOnFocusePaint.setTypeface(Typeface.SANS_SERIF);
    }

    public String getVText() {
        return vText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(vText)) {
            return;
        }

        canvas.drawColor(Color.TRANSPARENT);
        mOnFocusePaint.setTextAlign(Paint.Align.CENTER);

        // The text size serves as both the row step and the column width. Example: with width 200
        // and size 42, columns are centred at 158, 116, 74 and 32, and the next value of -10 ends
        // the loop.
        float dy = mOnFocusePaint.getTextSize();
        float dx = getMeasuredWidth() - dy;
        float y = dy;
        // Characters per column, at least one. Example: height 300 and size 42 give 7.
        int words = Math.max(1, (int) (getMeasuredHeight() / dy));

        // Any characters left over after the last column that fits are not drawn.
        for (int i = 0; i < vText.length() && dx > 0; i++) {
            if (i != 0 && i % words == 0) {
                dx -= dy;
                y = dy;
            }

            canvas.drawText(vText.charAt(i) + "", dx, y, mOnFocusePaint);
            y += dy;
        }

        mIndex++;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records half the width and the full height, which onDraw never reads.
        mX = w * 0.5f;
        mY = h;
    }

    /**
     * invalidate forces onDraw to run again, and null or empty text draws nothing beyond the base
     * TextView.
     */
    public void setVtext(String text) {
        this.vText = text;
        invalidate();
    }
}
