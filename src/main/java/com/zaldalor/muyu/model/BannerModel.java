/*
 * Carries a list of banner entries under data. Each DataBean holds text fields, type, status, a
 * picture address, a target address, an id and two long time values. Field names match the payload
 * keys directly, with no SerializedName, so renaming a field changes the key it maps to under
 * name-based mapping. The getters and setters only pass values through.
 */
package com.zaldalor.muyu.model;

import java.util.List;

public class BannerModel extends BaseModel {

    /**
     * With no value set, data is null, so callers must check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String banner_desc;
        /**
         * banner_type and status are kept as strings; no set of allowed values is enforced here.
         */
        public String banner_type;
        /**
         * create_time and last_update are longs in whatever unit the source sends; this class does
         * not convert them.
         */
        public long create_time;
        public String desc;
        public int id;
        public long last_update;
        public String pic_url;
        public String status;
        public String target_url;

        public String getBanner_desc() {
            return banner_desc;
        }

        public String getBanner_type() {
            return banner_type;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public long getLast_update() {
            return last_update;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getStatus() {
            return status;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setBanner_desc(String banner_desc) {
            this.banner_desc = banner_desc;
        }

        public void setBanner_type(String banner_type) {
            this.banner_type = banner_type;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLast_update(long last_update) {
            this.last_update = last_update;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }
    }
}
