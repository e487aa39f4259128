/*
 * 导航栏: inflates basenavbar_full into itself and exposes its title, back area and right area to
 * callers. The constructor first sets defaults (black background, white_70 title, back shown,
 * right hidden), then overrides them from the ZNavBar XML attributes. After that, the setters only
 * change click listeners, visibility and title text.
 */
package com.zy.zms.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldalor.muyu.R;

/**
 * 导航栏的封装
 */
public class ZNavBar extends FrameLayout {


    public View rootView;


    public RelativeLayout backLayout;
    public RelativeLayout rightLayout;
    public TextView titleView;
    public ImageView rightImageView;


    /**
     * These hold resource IDs, not resolved colors; the constructor resolves them once, so
     * changing the fields later has no visible effect.
     */
    public int bgColorRes;
    public int titleColorRes;
    public String titleText;


    public ZNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so rootView is this
        // FrameLayout and the layout's views become its children.
        this.rootView = inflater.inflate(R.layout.basenavbar_full, this, true);

        titleView = (TextView) rootView.findViewById(R.id.title);
        backLayout = (RelativeLayout) rootView.findViewById(R.id.back);
        rightImageView = (ImageView) rootView.findViewById(R.id.right_img);
        rightLayout = (RelativeLayout) rootView.findViewById(R.id.right);



        bgColorRes = R.color.black;
        titleColorRes = R.color.white_70;
        titleText = "";

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ZNavBar);
        bgColorRes = a.getResourceId(R.styleable.ZNavBar_bgColor, bgColorRes);
        titleColorRes = a.getResourceId(R.styleable.ZNavBar_titleColor, titleColorRes);
        titleText = a.getString(R.styleable.ZNavBar_titleText);

        {
            boolean enabled = a.getBoolean(R.styleable.ZNavBar_backEnable, true);
            // INVISIBLE rather than GONE keeps the back area's space in the layout when backEnable
            // is false.
            backLayout.setVisibility(enabled ? VISIBLE : INVISIBLE);
        }
        {
            boolean enabled =  a.getBoolean(R.styleable.ZNavBar_rightEnable, false);
            rightLayout.setVisibility(enabled ? VISIBLE : INVISIBLE);
            // The right icon from the layout is replaced only when rightImg is set in XML.
            if (a.getDrawable(R.styleable.ZNavBar_rightImg) != null) {
                rightImageView.setImageDrawable(a.getDrawable(R.styleable.ZNavBar_rightImg));
            }
        }
        // The TypedArray must not be read after recycle, so every attribute is read above this
        // line.
        a.recycle();

        rootView.setBackgroundResource(bgColorRes);
        titleView.setText(titleText);
        titleView.setTextColor(getResources().getColor(titleColorRes));
    }


    public void setBackOnClickListenser(OnClickListener onClickListener){
        backLayout.setOnClickListener(onClickListener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, and can reverse the backEnable setting at runtime.
     */
    public void setBackVisibility(int visibility){
        backLayout.setVisibility(visibility);
    }

    public void setRightOnClickListenser(OnClickListener onClickListener){
        rightLayout.setOnClickListener(onClickListener);
    }

    public void setRightVisibility(int visibility){
        rightLayout.setVisibility(visibility);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }


}
