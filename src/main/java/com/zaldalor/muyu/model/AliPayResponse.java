package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of an Alipay order: "data" is the signed order string handed to the Alipay SDK.
 */
public class AliPayResponse extends BaseRes {
    @SerializedName("data")
    public String data;

    public String getData() {
        return data;
    }
}
