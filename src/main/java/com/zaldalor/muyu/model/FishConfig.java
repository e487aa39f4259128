/*
 * Holds one user's wooden-fish settings as Gson maps them from JSON, with each @SerializedName
 * tying a public field to its snake_case key. Every field is public and also has a plain getter
 * and setter, so direct field access and the accessors read and write the same state. Next to the
 * scalar ids, mode numbers, texts and image or sound URLs, it nests lists of FishInfo and
 * FishSound plus one Song and one BuddhistSutrasInfo record. equals and hashCode give value
 * equality over the settings.
 */
package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class FishConfig {

    /**
     * Gson leaves any key that is absent from the JSON at its Java default. A missing int setting
     * therefore reads as 0, and a missing string, list or nested record reads as null, so callers
     * of the getters below should expect both.
     */
    @SerializedName("user_id")
    public int userId;
    @SerializedName("wooden_fish_id")
    public int woodenFishId;
    @SerializedName("wooden_fish_sound_id")
    public int woodenFishSoundId;
    @SerializedName("subtitles_type")
    public int subtitlesType;
    @SerializedName("subtitles_text")
    public String subtitlesText;
    @SerializedName("tapping_type")
    public int tappingType;
    @SerializedName("tapping_time_interval")
    public int tappingTimeInterval;
    @SerializedName("background_id")
    public int backgroundId;
    /**
     * Unlike the other ids, which are ints, this one is a String, so equals compares it with
     * Objects.equals rather than ==.
     */
    @SerializedName("buddhist_sutras_id")
    public String buddhistSutrasId;
    @SerializedName("wooden_fish_img_url")
    public String woodenFishImgUrl;
    @SerializedName("background_img_url")
    public String backgroundImgUrl;
    @SerializedName("wooden_fish_sound_file_url")
    public String woodenFishSoundFileUrl;
    /**
     * getFishList and setFishList pass the list by reference and make no copy, so changes a caller
     * makes to the returned list show up in this config; fishSoundList works the same way.
     */
    @SerializedName("fish_list")
    public List<FishInfo> fishList;
    @SerializedName("fish_sound_list")
    public List<FishSound> fishSoundList;
    @SerializedName("buddhist_sutras_auto_play")
    public int buddhistSutrasAutoPlay;
    @SerializedName("loop_play")
    public int loopPlay;
    /**
     * Objects.equals on buddhistSongsInfo and buddhistSutrasInfo calls their own equals methods,
     * so those types' rules decide whether two configs match on these records.
     */
    @SerializedName("buddhist_songs_info")
    public Song buddhistSongsInfo;
    @SerializedName("buddhist_song_auto_play")
    public int buddhistSongAutoPlay;
    @SerializedName("buddhist_sutras_info")
    public BuddhistSutrasInfo buddhistSutrasInfo;

    public int getBackgroundId() {
        return backgroundId;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public int getBuddhistSongAutoPlay() {
        return buddhistSongAutoPlay;
    }

    public Song getBuddhistSongsInfo() {
        return buddhistSongsInfo;
    }

    public int getBuddhistSutrasAutoPlay() {
        return buddhistSutrasAutoPlay;
    }

    public String getBuddhistSutrasId() {
        return buddhistSutrasId;
    }

    public BuddhistSutrasInfo getBuddhistSutrasInfo() {
        return buddhistSutrasInfo;
    }

    public List<FishInfo> getFishList() {
        return fishList;
    }

    public List<FishSound> getFishSoundList() {
        return fishSoundList;
    }

    public int getLoopPlay() {
        return loopPlay;
    }

    public String getSubtitlesText() {
        return subtitlesText;
    }

    public int getSubtitlesType() {
        return subtitlesType;
    }

    public int getTappingTimeInterval() {
        return tappingTimeInterval;
    }

    public int getTappingType() {
        return tappingType;
    }

    public int getUserId() {
        return userId;
    }

    public int getWoodenFishId() {
        return woodenFishId;
    }

    public String getWoodenFishImgUrl() {
        return woodenFishImgUrl;
    }

    public String getWoodenFishSoundFileUrl() {
        return woodenFishSoundFileUrl;
    }

    public int getWoodenFishSoundId() {
        return woodenFishSoundId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public void setBackgroundImgUrl(String backgroundImgUrl) {
        this.backgroundImgUrl = backgroundImgUrl;
    }

    public void setBuddhistSongAutoPlay(int buddhistSongAutoPlay) {
        this.buddhistSongAutoPlay = buddhistSongAutoPlay;
    }

    public void setBuddhistSongsInfo(Song buddhistSongsInfo) {
        this.buddhistSongsInfo = buddhistSongsInfo;
    }

    public void setBuddhistSutrasAutoPlay(int buddhistSutrasAutoPlay) {
        this.buddhistSutrasAutoPlay = buddhistSutrasAutoPlay;
    }

    public void setBuddhistSutrasId(String buddhistSutrasId) {
        this.buddhistSutrasId = buddhistSutrasId;
    }

    public void setBuddhistSutrasInfo(BuddhistSutrasInfo buddhistSutrasInfo) {
        this.buddhistSutrasInfo = buddhistSutrasInfo;
    }

    public void setFishList(List<FishInfo> fishList) {
        this.fishList = fishList;
    }

    public void setFishSoundList(List<FishSound> fishSoundList) {
        this.fishSoundList = fishSoundList;
    }

    public void setLoopPlay(int loopPlay) {
        this.loopPlay = loopPlay;
    }

    public void setSubtitlesText(String subtitlesText) {
        this.subtitlesText = subtitlesText;
    }

    public void setSubtitlesType(int subtitlesType) {
        this.subtitlesType = subtitlesType;
    }

    public void setTappingTimeInterval(int tappingTimeInterval) {
        this.tappingTimeInterval = tappingTimeInterval;
    }

    public void setTappingType(int tappingType) {
        this.tappingType = tappingType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWoodenFishId(int woodenFishId) {
        this.woodenFishId = woodenFishId;
    }

    public void setWoodenFishImgUrl(String woodenFishImgUrl) {
        this.woodenFishImgUrl = woodenFishImgUrl;
    }

    public void setWoodenFishSoundFileUrl(String woodenFishSoundFileUrl) {
        this.woodenFishSoundFileUrl = woodenFishSoundFileUrl;
    }

    public void setWoodenFishSoundId(int woodenFishSoundId) {
        this.woodenFishSoundId = woodenFishSoundId;
    }

    /**
     * Equality compares the int settings, the five string fields, buddhistSutrasInfo and
     * buddhistSongsInfo. fishList and fishSoundList are not compared. Object fields go through
     * Objects.equals, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object always equals itself, and this skips the field walk.
        if (this == obj) {
            return true;
        }

        // An exact class match, not instanceof, so a subclass instance never equals a plain
        // FishConfig and equality stays symmetric. Null is rejected here before the cast below.
        if (obj == null || FishConfig.class != obj.getClass()) {
            return false;
        }
        FishConfig that = (FishConfig) obj;
        // && short-circuits, so the cheap int comparisons run first and the first mismatch ends
        // the check before any string or nested record is compared.
        return userId == that.userId &&
                woodenFishId == that.woodenFishId &&
                woodenFishSoundId == that.woodenFishSoundId &&
                subtitlesType == that.subtitlesType &&
                tappingType == that.tappingType &&
                tappingTimeInterval == that.tappingTimeInterval &&
                backgroundId == that.backgroundId &&
                buddhistSongAutoPlay == that.buddhistSongAutoPlay &&
                buddhistSutrasAutoPlay == that.buddhistSutrasAutoPlay &&
                loopPlay == that.loopPlay &&
                Objects.equals(subtitlesText, that.subtitlesText) &&
                Objects.equals(buddhistSutrasId, that.buddhistSutrasId) &&
                Objects.equals(woodenFishImgUrl, that.woodenFishImgUrl) &&
                Objects.equals(backgroundImgUrl, that.backgroundImgUrl) &&
                Objects.equals(woodenFishSoundFileUrl, that.woodenFishSoundFileUrl) &&
                Objects.equals(buddhistSutrasInfo, that.buddhistSutrasInfo) &&
                Objects.equals(buddhistSongsInfo, that.buddhistSongsInfo);
    }

    /**
     * Hashes thirteen fields, each of which equals also compares, so two equal configs always get
     * the same hash. buddhistSongAutoPlay, buddhistSutrasAutoPlay, loopPlay and buddhistSongsInfo
     * are left out. Two configs that differ only in loopPlay, say 0 against 1, are unequal yet
     * hash alike, which the hash contract allows. Objects.hash boxes the ints into an array and
     * gives null fields a hash of 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId, woodenFishId, woodenFishSoundId, subtitlesType, subtitlesText, tappingType, tappingTimeInterval, buddhistSutrasId, backgroundId, woodenFishImgUrl, backgroundImgUrl, woodenFishSoundFileUrl, buddhistSutrasInfo);
    }
}
