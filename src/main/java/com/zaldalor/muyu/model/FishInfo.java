/*
 * Describes one wooden fish entry as Gson reads it from JSON, with each @SerializedName binding a
 * public field to its key; FishConfig carries a list of these. integral and price arrive as
 * strings, so any arithmetic on them needs parsing first, while isBuy and isUse are ints.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing a field changes it.
 */
public class FishInfo implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("integral")
    public String integral;
    @SerializedName("is_buy")
    public int isBuy;
    @SerializedName("is_use")
    public int isUse;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntegral() {
        return integral;
    }

    public int getIsBuy() {
        return isBuy;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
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
}
