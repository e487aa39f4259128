package com.zaldalor.muyu.model;

import com.google.gson.annotations.SerializedName;

/**
 * One background category. selected is set by the screen, not sent by the server.
 */
public class BackCate {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
