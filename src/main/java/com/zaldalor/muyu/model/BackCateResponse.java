/*
 * Response wrapper that maps the JSON "data" array to a list of BackCate entries through Gson. Its
 * ApiResult methods return constants, so this type never reports an error message, auth error,
 * business error or null result.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BackCateResponse extends BaseRes implements ApiResult {
    @SerializedName("data")
    public List<BackCate> backCateList;

    public List<BackCate> getBackCateList() {
        return backCateList;
    }

    public void setBackCateList(List<BackCate> backCateList) {
        this.backCateList = backCateList;
    }

    @Override
    public String getErrorMsg() {
        return null;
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
    public boolean isNull() {
        return false;
    }
}
