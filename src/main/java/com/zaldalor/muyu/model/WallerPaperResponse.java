/*
 * Maps a response whose data object holds two lists of WallerPaper, one under list and one under
 * buy_list, and callers reach both through getData(). Every ApiResult method returns a constant,
 * so the type never itself reports null or an error.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WallerPaperResponse extends BaseRes implements ApiResult {
    @SerializedName("data")
    public WallerPaperData data;

    public WallerPaperData getData() {
        return data;
    }

    public void setData(WallerPaperData data) {
        this.data = data;
    }

    /**
     * WallerPaperData is a non-static inner class, so building one outside Gson takes an enclosing
     * WallerPaperResponse instance, as in outer.new WallerPaperData().
     */
    public class WallerPaperData {
        @SerializedName("list")
        public List<WallerPaper> list;

        @SerializedName("buy_list")
        public List<WallerPaper> buyList;

        public List<WallerPaper> getBuyList() {
            return buyList;
        }

        public List<WallerPaper> getList() {
            return list;
        }

        public void setBuyList(List<WallerPaper> buyList) {
            this.buyList = buyList;
        }

        public void setList(List<WallerPaper> list) {
            this.list = list;
        }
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
