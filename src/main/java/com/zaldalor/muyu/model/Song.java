/*
 * Holds one song read by Gson, with its lyrics kept both as one text and as a list of lines.
 * equals and hashCode are defined over every field. Two Song objects are equal only when id,
 * isUse, name, audioUrl, logo, lyricText and lyricTextArr all match, and hashCode hashes those
 * same seven values, so equal songs behave as one key in hash-based collections.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Song {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("audio_url")
    public String audioUrl;
    @SerializedName("logo")
    public String logo;
    @SerializedName("lyric_text")
    public String lyricText;
    @SerializedName("lyric_text_arr")
    public List<String> lyricTextArr;
    @SerializedName("is_use")
    public int isUse;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Checks for the exact class rather than using instanceof, so an instance of a subclass
        // never equals a Song, even when its fields are identical.
        if (obj == null || Song.class != obj.getClass()) return false;
        Song song = (Song) obj;
        // Objects.equals treats two nulls as equal, so songs that both lack the same fields still
        // match. The lyric lists are compared element by element, in order.
        return id == song.id &&
                isUse == song.isUse &&
                Objects.equals(name, song.name) &&
                Objects.equals(audioUrl, song.audioUrl) &&
                Objects.equals(logo, song.logo) &&
                Objects.equals(lyricText, song.lyricText) &&
                Objects.equals(lyricTextArr, song.lyricTextArr);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Changing any of them after the song is
        // stored in a HashSet or used as a HashMap key changes its hash, and lookups then miss it.
        return Objects.hash(id, name, audioUrl, logo, lyricText, lyricTextArr, isUse);
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsUse() {
        return isUse;
    }

    public String getLogo() {
        return logo;
    }

    public String getLyricText() {
        return lyricText;
    }

    public List<String> getLyricTextArr() {
        return lyricTextArr;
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

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLyricText(String lyricText) {
        this.lyricText = lyricText;
    }

    public void setLyricTextArr(List<String> lyricTextArr) {
        this.lyricTextArr = lyricTextArr;
    }

    public void setName(String name) {
        this.name = name;
    }
}
