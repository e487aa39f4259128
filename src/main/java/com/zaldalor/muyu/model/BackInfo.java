/*
 * Gson model for one entry of a BackResponse list. Each field is bound to a snake_case JSON key by
 * SerializedName, so the Java names can change freely, but the annotation strings must match the
 * payload keys.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

public class BackInfo {

    /**
     * Both timestamps are kept as the raw strings received; nothing here parses them.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("id")
    public int id;
    @SerializedName("cate_id")
    public int cateId;
    @SerializedName("name")
    public String name;
    @SerializedName("integral")
    public int integral;
    /**
     * price stays a string as received, unlike integral, which Gson reads as an int, so a
     * non-numeric integral value fails parsing.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * is_buy, is_show and is_use are read as plain ints; a key absent from the payload leaves its
     * field at 0.
     */
    @SerializedName("is_buy")
    public int isBuy;
    @SerializedName("is_show")
    public int isShow;
    @SerializedName("is_use")
    public int isUse;

    /**
     * The getters and setters only read and write the public fields, so direct field access and
     * these methods see the same state.
     */
    public int getCateId() {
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

    public int getIntegral() {
        return integral;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIsUse() {
        return isUse;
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

    public void setCateId(int cateId) {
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

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }



}
