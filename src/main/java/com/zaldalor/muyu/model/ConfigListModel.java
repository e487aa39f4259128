/*
 * Carries a list of configuration entries under data. Each ConfigBean holds content, a
 * description, a type, a status, a picture address, an id and two long time values. Fields map to
 * payload keys by name as they stand, and the getters and setters only pass values through.
 */
package com.zaldalor.muyu.model;

import java.util.List;

public class ConfigListModel extends BaseModel {

    public List<ConfigBean> data;

    public List<ConfigBean> getData() {
        return data;
    }

    public void setData(List<ConfigBean> data) {
        this.data = data;
    }

    /**
     * ConfigBean is static, so entries can be created without an enclosing ConfigListModel.
     */
    public static class ConfigBean {
        public String content;
        /**
         * create_time and last_update are longs with no unit conversion done here.
         */
        public long create_time;
        public String desc;
        public int id;
        public long last_update;
        public String pic_url;
        public String status;
        /**
         * type and status are free strings; nothing here restricts them to a known set or selects
         * entries by them.
         */
        public String type;

        public String getContent() {
            return content;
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

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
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

        public void setType(String type) {
            this.type = type;
        }


    }
}
