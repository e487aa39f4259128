/*
 * Holds one WallerPaper item read by Gson: category, name, image URL, price, intro, show flag,
 * timestamps, an int is_buy marker and a local selected flag. It extends BaseRes and implements
 * ApiResult, and every ApiResult method returns a constant, so an item never reports null or any
 * error itself.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;
import com.google.gson.annotations.SerializedName;

public class WallerPaper extends BaseRes implements ApiResult {
    @SerializedName("id")
    public int id;
    @SerializedName("cate_id")
    public String cateId;
    @SerializedName("name")
    public String name;
    @SerializedName("img_url")
    public String imgUrl;
    /**
     * price is a String, so sorting or doing arithmetic on it needs parsing first. Compared as
     * strings, "10" sorts before "9".
     */
    @SerializedName("price")
    public String price;
    @SerializedName("intro")
    public String intro;
    /**
     * isShow is a String while isBuy is an int, so isShow is tested with equals and isBuy with ==.
     */
    @SerializedName("is_show")
    public String isShow;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("is_buy")
    public int isBuy;

    /**
     * selected has no SerializedName, so Gson fills it only if the JSON has a key named selected;
     * otherwise it stays false until setSelected changes it.
     */
    public boolean selected;

    public String getCateId() {
        return cateId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }
}
