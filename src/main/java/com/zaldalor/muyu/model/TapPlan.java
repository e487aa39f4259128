/*
 * Holds tapping statistics read by Gson. Each of five periods (today, yesterday, month, year and
 * total) has an int number of seconds, an int tap count and a reach value kept as a string. The
 * class has no logic: each getter returns its field and each setter replaces it. Absent JSON keys
 * leave the ints at 0 and the strings null, so a caller that displays the reach values has to
 * handle null.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

public class TapPlan {
    /**
     * Seconds are stored as int, so the largest value that fits is 2,147,483,647, which is about
     * 68 years of continuous tapping even for the total.
     */
    @SerializedName("tapping_second_today")
    public int tappingSecondToday;
    @SerializedName("tapping_num_today")
    public int tappingNumToday;

    @SerializedName("tapping_second_yesterday")
    public int tappingSecondYesterday;
    @SerializedName("tapping_num_yesterday")
    public int tappingNumYesterday;

    /**
     * Each period's fields are independent values. Nothing here derives month or year from the
     * daily figures, or checks that the total is at least the year's.
     */
    @SerializedName("tapping_second_month")
    public int tappingSecondMonth;
    @SerializedName("tapping_num_month")
    public int tappingNumMonth;

    @SerializedName("tapping_second_year")
    public int tappingSecondYear;
    @SerializedName("tapping_num_year")
    public int tappingNumYear;

    @SerializedName("tapping_second_total")
    public int tappingSecondTotal;
    /**
     * Counts are ints too, and Gson rejects a JSON number outside the int range with an exception
     * rather than wrapping it.
     */
    @SerializedName("tapping_num_total")
    public int tappingNumTotal;

    /**
     * The reach fields are kept exactly as the JSON gives them, with no parsing here, so a caller
     * that needs a number must parse the string and handle null.
     */
    @SerializedName("tapping_reach_today")
    public String tappingReachToday;
    @SerializedName("tapping_reach_yesterday")
    public String tappingReachYesterday;
    @SerializedName("tapping_reach_month")
    public String tappingReachMonth;
    @SerializedName("tapping_reach_year")
    public String tappingReachYear;
    @SerializedName("tapping_reach_total")
    public String tappingReachTotal;

    /**
     * Accessors are ordered alphabetically by field name rather than by period, so a field's
     * getter and setter do not sit next to each other.
     */
    public int getTappingNumMonth() {
        return tappingNumMonth;
    }

    public int getTappingNumToday() {
        return tappingNumToday;
    }

    public int getTappingNumTotal() {
        return tappingNumTotal;
    }

    public int getTappingNumYear() {
        return tappingNumYear;
    }

    public int getTappingNumYesterday() {
        return tappingNumYesterday;
    }

    public String getTappingReachMonth() {
        return tappingReachMonth;
    }

    public String getTappingReachToday() {
        return tappingReachToday;
    }

    public String getTappingReachTotal() {
        return tappingReachTotal;
    }

    public String getTappingReachYear() {
        return tappingReachYear;
    }

    public String getTappingReachYesterday() {
        return tappingReachYesterday;
    }

    public int getTappingSecondMonth() {
        return tappingSecondMonth;
    }

    public int getTappingSecondToday() {
        return tappingSecondToday;
    }

    public int getTappingSecondTotal() {
        return tappingSecondTotal;
    }

    public int getTappingSecondYear() {
        return tappingSecondYear;
    }

    public int getTappingSecondYesterday() {
        return tappingSecondYesterday;
    }

    public void setTappingNumMonth(int tappingNumMonth) {
        this.tappingNumMonth = tappingNumMonth;
    }

    public void setTappingNumToday(int tappingNumToday) {
        this.tappingNumToday = tappingNumToday;
    }

    public void setTappingNumTotal(int tappingNumTotal) {
        this.tappingNumTotal = tappingNumTotal;
    }

    public void setTappingNumYear(int tappingNumYear) {
        this.tappingNumYear = tappingNumYear;
    }

    public void setTappingNumYesterday(int tappingNumYesterday) {
        this.tappingNumYesterday = tappingNumYesterday;
    }

    public void setTappingReachMonth(String tappingReachMonth) {
        this.tappingReachMonth = tappingReachMonth;
    }

    public void setTappingReachToday(String tappingReachToday) {
        this.tappingReachToday = tappingReachToday;
    }

    public void setTappingReachTotal(String tappingReachTotal) {
        this.tappingReachTotal = tappingReachTotal;
    }

    public void setTappingReachYear(String tappingReachYear) {
        this.tappingReachYear = tappingReachYear;
    }

    public void setTappingReachYesterday(String tappingReachYesterday) {
        this.tappingReachYesterday = tappingReachYesterday;
    }

    public void setTappingSecondMonth(int tappingSecondMonth) {
        this.tappingSecondMonth = tappingSecondMonth;
    }

    public void setTappingSecondToday(int tappingSecondToday) {
        this.tappingSecondToday = tappingSecondToday;
    }

    public void setTappingSecondTotal(int tappingSecondTotal) {
        this.tappingSecondTotal = tappingSecondTotal;
    }

    public void setTappingSecondYear(int tappingSecondYear) {
        this.tappingSecondYear = tappingSecondYear;
    }

    public void setTappingSecondYesterday(int tappingSecondYesterday) {
        this.tappingSecondYesterday = tappingSecondYesterday;
    }
}
