package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * One wallpaper category with its logo. selected is set by the screen, not sent by the server.
 */
public class WallCate {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;

    public boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
