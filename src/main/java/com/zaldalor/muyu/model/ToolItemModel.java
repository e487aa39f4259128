/*
 * Holds one tool entry: an int id, an int rimg, a string img and a title.
 */
package com.zaldalor.muyu.model;

public class ToolItemModel {
    public int id;
    public int rimg;
    public String img;
    public String title;
}
