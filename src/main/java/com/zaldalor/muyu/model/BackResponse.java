/*
 * Response wrapper whose JSON "data" object is parsed into BackData, which holds two BackInfo
 * lists, one from "buy_list" and one from "list". The ApiResult methods return fixed values, so
 * this type never signals an error, an auth failure or an empty result.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BackResponse extends BaseRes implements ApiResult {
    @SerializedName("data")
    public BackData data;

    public BackData getData() {
        return data;
    }

    public void setData(BackData data) {
        this.data = data;
    }

    /**
     * BackData is an inner, non-static class, so each instance is tied to an enclosing
     * BackResponse.
     */
    public class BackData{
        @SerializedName("buy_list")
        public List<BackInfo> buyList;
        @SerializedName("list")
        public List<BackInfo> list;

        public List<BackInfo> getBuyList() {
            return buyList;
        }

        public List<BackInfo> getList() {
            return list;
        }

        public void setBuyList(List<BackInfo> buyList) {
            this.buyList = buyList;
        }

        public void setList(List<BackInfo> list) {
            this.list = list;
        }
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
