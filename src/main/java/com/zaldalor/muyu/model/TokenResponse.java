package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of login and WeChat login: data.token is the session token.
 */
public class TokenResponse extends BaseRes {
    @SerializedName("data")
    public TokenData data;

    public TokenData getData() {
        return data;
    }

    public static class TokenData {
        @SerializedName("token")
        public String token;

        public String getToken() {
            return token;
        }
    }
}
