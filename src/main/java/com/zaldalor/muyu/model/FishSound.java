/*
 * Gson model of one tap sound with its name and file URL.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tap sound from fish_sound_list. isUse is 1 for the sound in use.
 */
public class FishSound {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("file_url")
    public String fileUrl;
    @SerializedName("is_use")
    public int isUse;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsUse() {
        return isUse;
    }

    /**
     * Lets the screen change the in-use flag locally, without a new fetch.
     */
    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
