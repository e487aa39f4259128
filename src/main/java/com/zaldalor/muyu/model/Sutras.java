/*
 * Holds one sutra entry that Gson fills from keys such as audio_url and lyric_url, which map to
 * camel-case fields through SerializedName; SutrasResponse reads a list of these. Unlike Song, it
 * does not override equals or hashCode, so two entries with identical fields are still distinct in
 * collections.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

public class Sutras {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("audio_url")
    public String audioUrl;
    @SerializedName("lyric_url")
    public String lyricUrl;
    /**
     * The timestamps are kept as the raw strings received, and nothing here parses them.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * isUse is an int, not a boolean, and a missing is_use key leaves it 0.
     */
    @SerializedName("is_use")
    public int isUse;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getIsUse() {
        return isUse;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
