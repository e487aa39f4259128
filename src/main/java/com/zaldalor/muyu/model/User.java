/*
 * Holds one user entry read by Gson, mapping user_id, nickname, avatar, num and listorder onto
 * fields with plain getters and setters. It is a different type from UserModel's nested User,
 * which has other fields, so one cannot be passed where the other is expected.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("user_id")
    public int userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("num")
    public int num;
    /**
     * listorder is stored as given, and no sorting happens in this class.
     */
    @SerializedName("listorder")
    public int listorder;

    public String getAvatar() {
        return avatar;
    }

    public int getListorder() {
        return listorder;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNum() {
        return num;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
