/*
 * Gson model of a WeChat order answer whose data fields are the values a WeChat payment request
 * needs, all kept as strings as the server sends them.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a WeChat order: "data" holds the fields of a WeChat PayReq.
 */
public class WxPayResponse extends BaseRes {
    @SerializedName("data")
    public WxPayInfo data;

    public WxPayInfo getData() {
        return data;
    }

    /**
     * Each field matches one JSON key of data; a key the server leaves out stays null.
     */
    public static class WxPayInfo {
        @SerializedName("appid")
        public String appid;
        @SerializedName("partnerid")
        public String partnerid;
        @SerializedName("prepayid")
        public String prepayid;
        @SerializedName("noncestr")
        public String noncestr;
        /**
         * The timestamp is a String here, so it passes on as sent, without number parsing.
         */
        @SerializedName("timestamp")
        public String timestamp;
        /**
         * "package" is a Java keyword, so the field is named pkg.
         */
        @SerializedName("package")
        public String pkg;
        @SerializedName("sign")
        public String sign;
        /**
         * sign_type arrives beside sign and is only held here.
         */
        @SerializedName("sign_type")
        public String signType;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPkg() {
            return pkg;
        }

        public String getSign() {
            return sign;
        }

        public String getSignType() {
            return signType;
        }
    }
}
