/*
 * Mutable description of one tab: its type, title, and an image URL and color string for both the
 * selected and unselected states. BaseHomeTabDto holds a list of these; each field is a plain
 * nullable String stored as given.
 */
package com.zaldalor.muyu.ui.dto.home;

public final class HomeTabDto {
    private String type;// 类型
    private String selectUrl;// 选中图片
    private String unselectUrl;// 未选中图片
    private String title;// 标题
    private String selectColor;// 选中颜色
    private String unselectColor;// 未选中颜色

    /**
     * Every field starts null, so a tab built this way has no images, title or colors until the
     * setters fill them.
     */
    public HomeTabDto() {
        this(null, null, null, null, null, null);
    }

    /**
     * All six parameters are String, so the compiler cannot catch swapped arguments; the order is
     * type, selected image, unselected image, title, selected color, unselected color.
     */
    public HomeTabDto(
            String type,
            String selectUrl,
            String unselectUrl,
            String title,
            String selectColor,
            String unselectColor) {
        this.type = type;
        this.selectUrl = selectUrl;
        this.unselectUrl = unselectUrl;
        this.title = title;
        this.selectColor = selectColor;
        this.unselectColor = unselectColor;
    }

    public final String getSelectColor() {
        return this.selectColor;
    }

    public final String getSelectUrl() {
        return this.selectUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUnselectColor() {
        return this.unselectColor;
    }

    public final String getUnselectUrl() {
        return this.unselectUrl;
    }

    public final void setSelectColor(String str) {
        this.selectColor = str;
    }

    public final void setSelectUrl(String str) {
        this.selectUrl = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setUnselectColor(String str) {
        this.unselectColor = str;
    }

    public final void setUnselectUrl(String str) {
        this.unselectUrl = str;
    }
}
