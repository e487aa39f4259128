/*
 * Models one order as Gson reads it from JSON, with each @SerializedName binding a public field to
 * its key and getters and setters over the same fields. Coded values come in pairs: buy_type,
 * status and paid_type are each an int next to a name string, so the name can be shown without
 * mapping the number. Two static nested types are declared here, GoodsInfo for a purchased item
 * and AddressInfo for an address, but no OrderInfo field holds either of them.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

public class OrderInfo {

    @SerializedName("id")
    public int id;
    /**
     * sn is a String kept apart from the int id; the two come from separate JSON keys.
     */
    @SerializedName("sn")
    public String sn;
    /**
     * amount stays a String, so it keeps the source's formatting and must be parsed before any
     * sum; a missing key leaves it null.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("buy_type")
    public int buyType;
    @SerializedName("buy_type_name")
    public String buyTypeName;
    /**
     * status and statusName arrive independently, and nothing here keeps the name in step with the
     * number; setStatus does not touch statusName.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("status_name")
    public String statusName;
    /**
     * createdAt and paidAt are unparsed strings, and paidAt is null when the JSON omits its key,
     * since Gson leaves that field unset.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("paid_at")
    public String paidAt;
    @SerializedName("paid_type")
    public int paidType;
    @SerializedName("paid_type_name")
    public String paidTypeName;

    public String getAmount() {
        return amount;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getBuyTypeName() {
        return buyTypeName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public int getPaidType() {
        return paidType;
    }

    public String getPaidTypeName() {
        return paidTypeName;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setBuyTypeName(String buyTypeName) {
        this.buyTypeName = buyTypeName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setPaidType(int paidType) {
        this.paidType = paidType;
    }

    public void setPaidTypeName(String paidTypeName) {
        this.paidTypeName = paidTypeName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * One purchased item with an image, id, name, price, quantity, fee and shipping details; every
     * value except goodsNum is a String.
     */
    public static class GoodsInfo {

        @SerializedName("goods_img_url")
        public String goodsImgUrl;
        @SerializedName("goods_id")
        public String goodsId;
        /**
         * goods_name and goods_price keep snake_case Java names, so their accessors are
         * getGoods_name and getGoods_price rather than the camelCase form the other fields use.
         */
        @SerializedName("goods_name")
        public String goods_name;
        /**
         * The JSON key for goods_price is goodsPrice, while its neighbours use snake_case keys
         * such as goods_num; Gson reads only the key named in the annotation.
         */
        @SerializedName("goodsPrice")
        public String goods_price;
        /**
         * goodsNum is the only int in the item, and Gson leaves it at 0 when the key is absent.
         */
        @SerializedName("goods_num")
        public int goodsNum;
        @SerializedName("goods_fee")
        public String goodsFee;
        @SerializedName("shipping_at")
        public String shippingAt;
        @SerializedName("shipping_express")
        public String shippingExpress;
        @SerializedName("shipping_no")
        public String shippingNo;

        public String getGoodsFee() {
            return goodsFee;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getShippingAt() {
            return shippingAt;
        }

        public String getShippingExpress() {
            return shippingExpress;
        }

        public String getShippingNo() {
            return shippingNo;
        }

        public void setGoodsFee(String goodsFee) {
            this.goodsFee = goodsFee;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setShippingAt(String shippingAt) {
            this.shippingAt = shippingAt;
        }

        public void setShippingExpress(String shippingExpress) {
            this.shippingExpress = shippingExpress;
        }

        public void setShippingNo(String shippingNo) {
            this.shippingNo = shippingNo;
        }
    }

    /**
     * An address split into province, city, district and town names, plus a free-text address line
     * and a mobile string.
     */
    public static class AddressInfo {
        /**
         * name is an int, so getName and setName deal in int values, and a non-numeric JSON value
         * at this key fails Gson's int read.
         */
        @SerializedName("name")
        public int name;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("province_name")
        public String provinceName;
        @SerializedName("city_name")
        public String cityName;
        @SerializedName("district_name")
        public String districtName;
        @SerializedName("town_name")
        public String townName;
        @SerializedName("address")
        public String address;

        public int getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getTownName() {
            return townName;
        }

        public void setName(int name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }
    }
}
