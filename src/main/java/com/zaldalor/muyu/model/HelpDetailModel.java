/*
 * Wraps a list of article records in a BaseModel subclass, one DataBean per article, each tied to
 * a category by category_id and the category string. Fields are public with getter and setter
 * pairs, so both routes share state. The field names are snake_case and carry no @SerializedName.
 * If Gson reads this class with its default naming, each field binds to a key spelled exactly like
 * it, so renaming a field also renames its key.
 */
package com.zaldalor.muyu.model;

import java.util.List;

public class HelpDetailModel extends BaseModel {

    /**
     * Stays null until it is set or filled; getData returns this same list object, not a copy.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One article with a title, subtitle, picture URL, description and content_url, all kept as
     * plain strings, plus numeric article and category ids.
     */
    public static class DataBean {

        public int article_id;
        public int category_id;
        public String category;
        public String desc;
        public String article_title;
        public String article_subtitle;
        public String article_pic_url;
        public String content_url;
        /**
         * create_time and last_update are longs whose unit and epoch this model does not fix, so
         * formatting code must know what the source sends.
         */
        public long create_time;
        public long last_update;
        /**
         * status is a String, not a number, so compare it with equals rather than ==.
         */
        public String status;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_subtitle() {
            return article_subtitle;
        }

        public void setArticle_subtitle(String article_subtitle) {
            this.article_subtitle = article_subtitle;
        }

        public String getArticle_pic_url() {
            return article_pic_url;
        }

        public void setArticle_pic_url(String article_pic_url) {
            this.article_pic_url = article_pic_url;
        }

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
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
