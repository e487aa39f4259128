/*
 * Title and url pair whose fields may be null. getList builds a fixed sample list of ten entries
 * titled "1" through "10", each with a null url.
 */
package com.zaldalor.muyu.ui.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class ListDTO {

    private String title;

    private String url;

    public ListDTO(String str, String str2) {
        this.title = str;
        this.url = str2;
    }

    /**
     * Bit 1 of i forces the title to null and bit 2 forces the url to null, whatever values were
     * passed. For example, i = 2 keeps str and nulls the url.
     */
    public ListDTO(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
    }

    /**
     * Mask 3 sets both bits, so both fields start null.
     */
    public ListDTO() {
        this(null, null, 3, null);
    }

    /**
     * Builds a new list on every call, independent of this instance's own fields; mask 2 keeps
     * each title and nulls each url.
     */
    public final List<ListDTO> getList() {
        List<ListDTO> mutableListOf = new ArrayList<>();
        mutableListOf.add(new ListDTO("1", null, 2, null));
        mutableListOf.add(new ListDTO("2", null, 2, null));
        mutableListOf.add(new ListDTO("3", null, 2, null));
        mutableListOf.add(new ListDTO("4", null, 2, null));
        mutableListOf.add(new ListDTO("5", null, 2, null));
        mutableListOf.add(new ListDTO("6", null, 2, null));
        mutableListOf.add(new ListDTO("7", null, 2, null));
        mutableListOf.add(new ListDTO("8", null, 2, null));
        mutableListOf.add(new ListDTO("9", null, 2, null));
        mutableListOf.add(new ListDTO("10", null, 2, null));
        return mutableListOf;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
