/*
 * Mutable holder for one banner image entry with the same four fields as BannerIconDto: url,
 * title, type and a nullable ad flag, each passed through without checks.
 */
package com.zaldalor.muyu.ui.dto.home;

public final class BannerImageDto {
    private String url;// 地址
    private String title;// 标题
    private Boolean isShowAd;// 是否显示广告
    private String type; // 类型

    /**
     * All four fields start null when this constructor is used.
     */
    public BannerImageDto() {
        this(null, null, null, null);
    }

    public BannerImageDto(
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
     * Gives back the Boolean as set, null included, so callers null-check it before treating it as
     * true or false.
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
