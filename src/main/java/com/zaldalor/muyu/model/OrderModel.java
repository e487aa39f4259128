/*
 * Wraps one DataBean holding an order id, a pay type and a pay response, all kept as Strings, in a
 * BaseModel subclass.
 */
package com.zaldalor.muyu.model;

public class OrderModel extends BaseModel {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String order_id;
        public String pay_type;
        /**
         * pay_resp stays an unparsed String, so any code that needs its contents must decode it
         * itself; it is null until set.
         */
        public String pay_resp;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_resp() {
            return pay_resp;
        }

        public void setPay_resp(String pay_resp) {
            this.pay_resp = pay_resp;
        }
    }
}
