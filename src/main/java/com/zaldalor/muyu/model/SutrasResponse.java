/*
 * Maps a response whose data array Gson reads into a list of Sutras, and extends BaseRes. Every
 * ApiResult method returns a constant, so the type never itself reports null, an error message, a
 * business error or an auth error.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SutrasResponse extends BaseRes implements ApiResult {
    @SerializedName("data")
    public List<Sutras> sutrasList;

    public List<Sutras> getSutrasList() {
        return sutrasList;
    }

    public void setSutrasList(List<Sutras> sutrasList) {
        this.sutrasList = sutrasList;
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
