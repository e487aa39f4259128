/*
 * Mutable holder for one banner icon entry: a url, title, type string and a nullable ad-display
 * flag, set through the constructor or setters and read back unchanged.
 */
package com.zaldalor.muyu.ui.dto.home;

public final class BannerIconDto {
    private String url;// 地址
    private String title; // 标题
    private Boolean isShowAd; // 是否显示广告
    private String type; // 类型

    /**
     * Delegates with four nulls, so every field, the flag included, starts unset.
     */
    public BannerIconDto() {
        this(null, null, null, null);
    }

    public BannerIconDto(
            String url,
            String title,
            Boolean isShowAd,
            String type) {
        this.url = url;
        this.title = title;
        this.isShowAd = isShowAd;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Returns the boxed flag as stored; it may be null, and unboxing it directly in a condition
     * then throws NullPointerException.
     */
    public final Boolean isShowAd() {
        return isShowAd;
    }

    public final void setShowAd(Boolean isShowAd) {
        this.isShowAd = isShowAd;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
