package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer carrying the user's fish config in "data".
 */
public class MuyuResponse extends BaseRes {
    @SerializedName("data")
    public FishConfig fishConfig;

    public FishConfig getFishConfig() {
        return fishConfig;
    }
}
