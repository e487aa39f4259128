package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer carrying the signed-in user's profile in "data".
 */
public class LoginUserResponse extends BaseRes {
    @SerializedName("data")
    public LoginUser loginUser;

    public LoginUser getLoginUser() {
        return loginUser;
    }
}
