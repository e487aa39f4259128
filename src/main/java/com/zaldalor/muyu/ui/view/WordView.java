/*
 * A TextView that draws three consecutive entries of mWordsList, centred horizontally on mX. The
 * current entry is larger and yellow at y=200, with the previous entry at 100 and the next at 300.
 * Each onDraw moves mIndex forward by one and wraps it to 0 once it passes the end, so each redraw
 * steps to the next entry. setIndex picks the starting entry, and setWordsList swaps the list
 * without requesting a redraw.
 */
package com.zaldalor.muyu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WordView extends TextView {

    /**
     * Paint for the neighbouring entries: 40px serif white at alpha 200. mOnFocusePaint is for the
     * current entry: 50px sans-serif yellow.
     */
    public Paint mLoseFocusPaint;
    public Paint mOnFocusePaint;
    public List<String> mWordsList = new ArrayList<>();
    public float mX = 0;
    public float mMiddleY = 0;
    public float mY = 10;
    public static int MAXLINE = 3;
    public static final int DY = 100;
    public int mIndex = 0;

    public WordView(Context context) {
        super(context);
        init();
    }

    public WordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFocusable(true);
        mLoseFocusPaint = new Paint();
        mLoseFocusPaint.setAntiAlias(true);
        mLoseFocusPaint.setTextSize(40);
        mLoseFocusPaint.setColor(Color.WHITE);
        mLoseFocusPaint.setAlpha(200);
        mLoseFocusPaint.setTypeface(Typeface.SERIF);


        mOnFocusePaint = new Paint();
        mOnFocusePaint.setAntiAlias(true);
        mOnFocusePaint.setColor(Color.YELLOW);
        mOnFocusePaint.setTextSize(50);
        mOnFocusePaint.setTypeface(Typeface.SANS_SERIF);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With an empty list, only the base TextView content is drawn.
        if (mWordsList.size() <= 0) {
            return;
        }

        canvas.drawColor(Color.TRANSPARENT);
        mLoseFocusPaint.setTextAlign(Paint.Align.CENTER);
        mOnFocusePaint.setTextAlign(Paint.Align.CENTER);

        // Wraps before reading. Example: with 3 entries, drawing index 2 leaves mIndex at 3, and
        // the next draw resets it to 0.
        if (mIndex >= mWordsList.size()) {
            mIndex = 0;
        }

        // Baselines are fixed pixel offsets that do not depend on the view height, and mY is never
        // used.
        canvas.drawText(mWordsList.get(mIndex), mX, 200, mOnFocusePaint);

        if (mIndex > 0) {
            canvas.drawText(mWordsList.get(mIndex - 1), mX, 100, mLoseFocusPaint);
        }

        if (mIndex + 1 < mWordsList.size()) {
            canvas.drawText(mWordsList.get(mIndex + 1), mX, 300, mLoseFocusPaint);
        }

        // Moves forward on every draw, including redraws the system triggers on its own.
        mIndex++;

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mX is the horizontal centre used with CENTER-aligned text.
        mX = w * 0.5f;
        mY = h;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show up on the next draw.
     */
    public void setWordsList(List<String> list) {
        mWordsList = list;
    }

    public void setIndex(int i) {
        mIndex = i;
    }
}
