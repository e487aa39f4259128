/*
 * Wraps one page of orders, a count and a list of OrderInfo, under the data key. It meets
 * ApiResult by reporting no error: getErrorMsg gives null, and isAuthError, isBizError and isNull
 * give false whatever data holds.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;

import java.util.List;

public class OrderListResponse extends BaseRes implements ApiResult {

    @com.google.gson.annotations.SerializedName("data")
    public OrderListData data;

    public OrderListData getData() {
        return data;
    }

    public void setData(OrderListData data) {
        this.data = data;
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


    public static class OrderListData {

        /**
         * count is read from its own key and is not derived from list, so count need not equal
         * list.size().
         */
        @com.google.gson.annotations.SerializedName("count")
        public int count;
        @com.google.gson.annotations.SerializedName("list")
        public List<OrderInfo> list;


        public int getCount() {
            return count;
        }

        public List<OrderInfo> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<OrderInfo> list) {
            this.list = list;
        }
    }
}
