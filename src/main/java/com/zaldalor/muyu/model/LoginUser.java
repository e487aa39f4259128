/*
 * Carries the signed-in user's profile as Gson maps it from the JSON keys named by each
 * @SerializedName. It holds an id, an avatar, two names, a mobile number, a binding flag, an order
 * amount, tap counts for today and in total, and integral. Each public field also has a getter and
 * setter over the same state.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

public class LoginUser {

    @SerializedName("id")
    public int id;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("real_name")
    public String realName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("is_bind_wx")
    public int isBindWx;
    /**
     * orderAmount is a String while integral is an int, so the amount has to be parsed before any
     * arithmetic and keeps whatever formatting the source sent.
     */
    @SerializedName("order_amount")
    public String orderAmount;
    /**
     * The tap counts are ints: a total above Integer.MAX_VALUE would not fit, and Gson fails on a
     * JSON number outside int range rather than clipping it.
     */
    @SerializedName("tapping_num_today")
    public int tappingNumToday;
    @SerializedName("tapping_num_total")
    public int tappingNumTotal;
    @SerializedName("integral")
    public int integral;

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsBindWx() {
        return isBindWx;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getRealName() {
        return realName;
    }

    public int getTappingNumToday() {
        return tappingNumToday;
    }

    public int getTappingNumTotal() {
        return tappingNumTotal;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsBindWx(int isBindWx) {
        this.isBindWx = isBindWx;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTappingNumToday(int tappingNumToday) {
        this.tappingNumToday = tappingNumToday;
    }

    public void setTappingNumTotal(int tappingNumTotal) {
        this.tappingNumTotal = tappingNumTotal;
    }
}
