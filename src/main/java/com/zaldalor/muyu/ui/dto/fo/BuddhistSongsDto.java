/*
 * Song entry with an id, a name, a logo, a duration, an audio url, lyric text and an is_use value,
 * all nullable strings. The mask constructor replaces selected parameters with null, and the
 * no-argument constructor starts with every field null. Plain accessors read and write the fields
 * directly.
 */
package com.zaldalor.muyu.ui.dto.fo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BuddhistSongsDto {
    private String audio_url;
    private String duration;
    private String id;
    private String is_use;
    private String logo;
    private String lyric_text;
    private String name;

    /**
     * The parameter order is id, name, logo, duration, audio_url, lyric_text, is_use.
     */
    public BuddhistSongsDto(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.id = str;
        this.name = str2;
        this.logo = str3;
        this.duration = str4;
        this.audio_url = str5;
        this.lyric_text = str6;
        this.is_use = str7;
    }

    /**
     * Bits 1 through 64 null the seven parameters in order. For example, i = 8 nulls only
     * duration.
     */
    public BuddhistSongsDto(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7);
    }

    /**
     * 127 sets all seven bits, so every field starts null.
     */
    public BuddhistSongsDto() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getAudio_url() {
        return this.audio_url;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getLyric_text() {
        return this.lyric_text;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The getter keeps the is_ prefix, while its setter is named set_use.
     */
    public final String is_use() {
        return this.is_use;
    }

    public final void setAudio_url(String str) {
        this.audio_url = str;
    }

    public final void setDuration(String str) {
        this.duration = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setLogo(String str) {
        this.logo = str;
    }

    public final void setLyric_text(String str) {
        this.lyric_text = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void set_use(String str) {
        this.is_use = str;
    }
}
