package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer carrying the song list in "data".
 */
public class SongResponse extends BaseRes {
    @SerializedName("data")
    public List<Song> data;

    public List<Song> getData() {
        return data;
    }
}
