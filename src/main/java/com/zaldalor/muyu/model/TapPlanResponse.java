package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer carrying the user's tapping statistics in "data".
 */
public class TapPlanResponse extends BaseRes {
    @SerializedName("data")
    public TapPlan tapPlan;

    public TapPlan getTapPlan() {
        return tapPlan;
    }
}
