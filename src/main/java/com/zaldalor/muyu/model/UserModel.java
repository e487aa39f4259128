/*
 * Wraps one user record in a type that extends BaseModel. data holds a single nested User carrying
 * account fields, a token, quota counters and timestamps, each with a plain getter and setter.
 * Callers reach every value through getData(), which returns null if data was never set, so they
 * should check it before reading the token or the counters.
 */
package com.zaldalor.muyu.model;

/**
 * Its data field is typed by the nested User below, which shadows com.zaldalor.muyu.model.User in this
 * file; the two classes are not interchangeable.
 */
public class UserModel extends BaseModel {
    /**
     * Because data is the nested type, code in other files that imports
     * com.zaldalor.muyu.model.User must name this one UserModel.User.
     */
    public User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }

    public static class User {

        /**
         * The fields use snake_case and carry no SerializedName, so under default naming each one
         * matches a key of exactly the same name, and renaming a field breaks that match.
         */
        public int user_id;
        public String user_name;
        public String password;
        public String role;
        public String phone;
        public String email;
        public String status;
        public String salt;
        /**
         * last_update, end_time and create_time are longs, wide enough for epoch milliseconds. The
         * class applies no unit or conversion to them.
         */
        public long last_update;
        public String token;
        public int free_count;
        public long end_time;
        /**
         * The totals and the used_ counters are separate ints, so the caller computes the
         * remaining quota; for example, pdf_count 10 and used_pdf_count 3 leave 7. Nothing here
         * keeps a used count at or below its total.
         */
        public int pdf_count;
        public int bd_count;
        public int used_pdf_count;
        public int used_bd_count;
        public String nick_name;
        /**
         * uuid and wx_open_id are unchecked strings, and each is null when it was never set.
         */
        public String uuid;
        public String wx_open_id;
        public String wx_user_img;
        public String wx_user_nick;
        public long create_time;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPassword() {
            return password;
        }

        public String getRole() {
            return role;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getStatus() {
            return status;
        }

        public String getSalt() {
            return salt;
        }

        public long getLast_update() {
            return last_update;
        }

        public String getToken() {
            return token;
        }

        public int getFree_count() {
            return free_count;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getPdf_count() {
            return pdf_count;
        }

        public int getBd_count() {
            return bd_count;
        }

        public int getUsed_pdf_count() {
            return used_pdf_count;
        }

        public int getUsed_bd_count() {
            return used_bd_count;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getWx_user_img() {
            return wx_user_img;
        }

        public String getWx_user_nick() {
            return wx_user_nick;
        }

        public String getUuid() {
            return uuid;
        }

        public String getWx_open_id() {
            return wx_open_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public void setLast_update(long last_update) {
            this.last_update = last_update;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setFree_count(int free_count) {
            this.free_count = free_count;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setPdf_count(int pdf_count) {
            this.pdf_count = pdf_count;
        }

        public void setBd_count(int bd_count) {
            this.bd_count = bd_count;
        }

        public void setUsed_pdf_count(int used_pdf_count) {
            this.used_pdf_count = used_pdf_count;
        }

        public void setUsed_bd_count(int used_bd_count) {
            this.used_bd_count = used_bd_count;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setWx_user_img(String wx_user_img) {
            this.wx_user_img = wx_user_img;
        }

        public void setWx_user_nick(String wx_user_nick) {
            this.wx_user_nick = wx_user_nick;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setWx_open_id(String wx_open_id) {
            this.wx_open_id = wx_open_id;
        }

        /**
         * create_time's getter and setter come after all the other setters but work the same way
         * as the rest.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
