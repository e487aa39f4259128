/*
 * Gson model for one sutra entry: an id, a name, audio and lyric addresses, and the lyric lines as
 * a list of strings. Two entries are equal only when all five fields match.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class BuddhistSutrasInfo {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("audio_url")
    public String audioUrl;

    @SerializedName("lyric_url")
    public String lyricUrl;

    @SerializedName("lyric_text_arr")
    public List<String> lyricTextArr;

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getId() {
        return id;
    }

    public List<String> getLyricTextArr() {
        return lyricTextArr;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public String getName() {
        return name;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLyricTextArr(List<String> lyricTextArr) {
        this.lyricTextArr = lyricTextArr;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison means a subclass instance never equals a BuddhistSutrasInfo,
        // which keeps equals symmetric.
        if (o == null || BuddhistSutrasInfo.class != o.getClass()) {
            return false;
        }

        BuddhistSutrasInfo that = (BuddhistSutrasInfo) o;
        // Objects.equals lets any field be null on both sides. The lyric lists compare element by
        // element in order, so [a, b] equals [a, b] but not [b, a].
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(audioUrl, that.audioUrl) && Objects.equals(lyricUrl, that.lyricUrl) && Objects.equals(lyricTextArr, that.lyricTextArr);
    }

    @Override
    public int hashCode() {
        // The hash covers the same fields as equals, so equal objects hash alike. Because the
        // fields are public and mutable, an instance must not change while it is a hash set member
        // or map key.
        return Objects.hash(id, name, audioUrl, lyricUrl, lyricTextArr);
    }
}
