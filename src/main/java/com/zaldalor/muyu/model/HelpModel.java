/*
 * Wraps a list of help category records in a BaseModel subclass, one DataBean per category, each
 * with a title, subtitle, picture URL, description, status and two timestamps. Its category_id is
 * an int, as is the category_id on each HelpDetailModel article, so the two can be compared
 * directly.
 */
package com.zaldalor.muyu.model;

import java.util.List;

public class HelpModel extends BaseModel {

    /**
     * getData returns this very list, so a caller's edits change the model; it stays null if no
     * data was set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public int category_id;
        public String category_pic_url;
        public String category_subtitle;
        public String category_title;
        /**
         * The timestamps are longs whose unit this model does not fix; status is a String and
         * needs equals for comparison.
         */
        public long create_time;
        public String desc;
        public long last_update;
        public String status;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory_pic_url() {
            return category_pic_url;
        }

        public void setCategory_pic_url(String category_pic_url) {
            this.category_pic_url = category_pic_url;
        }

        public String getCategory_subtitle() {
            return category_subtitle;
        }

        public void setCategory_subtitle(String category_subtitle) {
            this.category_subtitle = category_subtitle;
        }

        public String getCategory_title() {
            return category_title;
        }

        public void setCategory_title(String category_title) {
            this.category_title = category_title;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public long getLast_update() {
            return last_update;
        }

        public void setLast_update(long last_update) {
            this.last_update = last_update;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
