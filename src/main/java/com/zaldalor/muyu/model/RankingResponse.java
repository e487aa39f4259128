/*
 * Gson model of the ranking answer, with the caller's own entry held apart from the list.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ranking answer: data.user is the caller's own entry, data.user_list the ranked users.
 */
public class RankingResponse extends BaseRes {
    @SerializedName("data")
    public RankingData data;

    public RankingData getData() {
        return data;
    }

    public static class RankingData {
        @SerializedName("user")
        public User user;
        /**
         * Kept in the order the server sends; Gson leaves it null when user_list is absent.
         */
        @SerializedName("user_list")
        public List<User> userList;

        public User getUser() {
            return user;
        }

        public List<User> getUserList() {
            return userList;
        }
    }
}
