/*
 * Maps a response whose data array Gson reads into planList, one PlanInfo per plan. Each PlanInfo
 * has an id, start and end strings, a minute count, a list of weekday integers and a status. The
 * class extends BaseRes, and every ApiResult method returns a constant, so this type never itself
 * reports null, an error message, a business error or an auth error.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse extends BaseRes implements ApiResult {
    @SerializedName("data")
    public List<PlanInfo> planList;

    public List<PlanInfo> getPlanList() {
        return planList;
    }

    public void setPlanList(List<PlanInfo> planList) {
        this.planList = planList;
    }

    /**
     * PlanInfo is a non-static inner class, so creating one in code takes an enclosing
     * PlanResponse instance, as in outer.new PlanInfo().
     */
    public class PlanInfo {
        @SerializedName("id")
        public int id;
        @SerializedName("start_at")
        public String startAt;
        @SerializedName("end_at")
        public String endAt;
        @SerializedName("minute")
        public int minute;
        /**
         * weeks is filled from the weeks array as is; an absent key leaves it null rather than an
         * empty list, so callers iterating it should check for null.
         */
        @SerializedName("weeks")
        public List<Integer> weeks;
        @SerializedName("status")
        public int status;

        public String getEndAt() {
            return endAt;
        }

        public int getId() {
            return id;
        }

        public int getMinute() {
            return minute;
        }

        public String getStartAt() {
            return startAt;
        }

        public int getStatus() {
            return status;
        }

        public List<Integer> getWeeks() {
            return weeks;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWeeks(List<Integer> weeks) {
            this.weeks = weeks;
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }
}
