/*
 * Mutable settings for the home tab area: page and tab background colors as strings, three spacing
 * values and the list of HomeTabDto entries. Values pass through the constructor or setters
 * unchanged, and any field may be null, the list included.
 */
package com.zaldalor.muyu.ui.dto.home;

import java.util.List;

public final class BaseHomeTabDto {
    private String homeBackColor; // 首页背景颜色
    private Integer tabPaddingTop;// tab上间距
    private Integer tabPaddingBottom;// tab下间距
    private String tabBackColor;// 背景颜色
    private Integer tabTopLeftRight;// 左右间距
    /**
     * Kept by reference: the constructor and setTabList store the caller's list object, so later
     * changes to that list, or to the one returned by getTabList, show up in this object.
     */
    private List<HomeTabDto> tabList;// tab列表

    public BaseHomeTabDto() {
        this(null, null, null, null, null, null);
    }

    /**
     * String and Integer parameters are interleaved in the order homeBackColor, top, bottom,
     * tabBackColor, tabTopLeftRight, list, so swapping two same-typed arguments still compiles and
     * silently misplaces values.
     */
    public BaseHomeTabDto(
            String homeBackColor,
            Integer tabPaddingTop,
            Integer tabPaddingBottom,
            String tabBackColor,
            Integer tabTopLeftRight,
            List<HomeTabDto> tabList) {
        this.homeBackColor = homeBackColor;
        this.tabPaddingTop = tabPaddingTop;
        this.tabPaddingBottom = tabPaddingBottom;
        this.tabBackColor = tabBackColor;
        this.tabTopLeftRight = tabTopLeftRight;
        this.tabList = tabList;
    }

    public final String getHomeBackColor() {
        return this.homeBackColor;
    }

    public final String getTabBackColor() {
        return this.tabBackColor;
    }

    public final List<HomeTabDto> getTabList() {
        return this.tabList;
    }

    public final Integer getTabPaddingBottom() {
        return this.tabPaddingBottom;
    }

    public final Integer getTabPaddingTop() {
        return this.tabPaddingTop;
    }

    public final Integer getTabTopLeftRight() {
        return this.tabTopLeftRight;
    }

    public final void setHomeBackColor(String str) {
        this.homeBackColor = str;
    }

    public final void setTabBackColor(String str) {
        this.tabBackColor = str;
    }

    public final void setTabList(List<HomeTabDto> list) {
        this.tabList = list;
    }

    public final void setTabPaddingBottom(Integer num) {
        this.tabPaddingBottom = num;
    }

    public final void setTabPaddingTop(Integer num) {
        this.tabPaddingTop = num;
    }

    public final void setTabTopLeftRight(Integer num) {
        this.tabTopLeftRight = num;
    }
}
