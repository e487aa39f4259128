/*
 * Wraps a list of priced items in a BaseModel subclass. Each DataBean carries an id, titles,
 * detail text, a long price, an add_duration, a status string and two long timestamps.
 */
package com.zaldalor.muyu.model;

import java.io.Serializable;
import java.util.List;

public class PayModel extends BaseModel {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is Serializable with no serialVersionUID, so the JVM computes one from the class
     * layout, and any field change alters it.
     */
    public static class DataBean implements Serializable {

        public long id;
        public String title;
        public String sub_title;
        public String detail;
        public long price;
        public long add_duration;
        public String status;
        public long create_time;
        public long last_update;

        public long getAdd_duration() {
            return add_duration;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDetail() {
            return detail;
        }

        public long getId() {
            return id;
        }

        public long getLast_update() {
            return last_update;
        }

        public long getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The int-taking setters for add_duration, id and price widen their argument into a long
         * field. Through them a value can only reach the int range, at most 2147483647, while
         * direct field writes or deserialization can store larger longs.
         */
        public void setAdd_duration(int add_duration) {
            this.add_duration = add_duration;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLast_update(long last_update) {
            this.last_update = last_update;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
