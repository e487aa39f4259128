package com.zaldalor.muyu.model;

import app.net.http.ApiResult;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope every answer of the server shares: code 0 means success, msg is the server's message.
 * Subclasses declare their own "data" field.
 */
public class BaseModel implements ApiResult {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A parsed envelope is never null, and auth and business failures are told by getCode().
     */
    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }
}
