/*
 * Narrows and spaces the tab views of a Material TabLayout by changing the layout parameters of
 * the strip view that holds them. One method reaches the strip as the first child and edits
 * margins in place, the other reads it by reflection and installs new equal-weight parameters.
 */
package com.zaldalor.muyu.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TabUtil {
    /**
     * Row ends get sideMargin and inner edges get spaceMargin, so neighbouring tabs sit 2 ×
     * spaceMargin apart; with three tabs the pairs are (side, space), (space, space), (space,
     * side).
     */
    public static void modifyTabIndicatorWidth(TabLayout tabs, int sideMargin, int spaceMargin) {
        View tabStrip = tabs.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) tabStrip;
            int itemCount = vg.getChildCount();
            View tab;
            for (int i = 0; i < itemCount; i++) {
                tab = vg.getChildAt(i);
                // With no minimum width or side padding left, the margins alone set the spacing.
                tab.setMinimumWidth(0);
                tab.setPadding(0, tab.getPaddingTop(), 0, tab.getPaddingBottom());
                if (tab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    final ViewGroup.MarginLayoutParams layoutParams =
                            (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                    if (i == 0) {
                        settingMargin(layoutParams, sideMargin, spaceMargin);
                    } else if (i == itemCount - 1) {
                        settingMargin(layoutParams, spaceMargin, sideMargin);
                    } else {
                        settingMargin(layoutParams, spaceMargin, spaceMargin);
                    }
                }
            }

            // The margins were edited on the existing parameter objects, so a new layout pass is
            // needed to apply them.
            tabs.requestLayout();
        }
    }

    public static void setTabWidth(TabLayout tabLayout, int leftDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField looks only in the runtime class itself, not in its superclasses.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs; leftDip goes on both
            // sides as raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftDip;
            params.rightMargin = leftDip;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static void settingMargin(ViewGroup.MarginLayoutParams lp, int startMargin, int endMargin) {
        lp.setMarginStart(startMargin);
        lp.setMarginEnd(endMargin);
    }
}
