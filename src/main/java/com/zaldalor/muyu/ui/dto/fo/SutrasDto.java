/*
 * Sutra entry with an id, a name, an audio url, a lyric url, created and updated timestamps and an
 * is_use value, all nullable strings. The mask constructor nulls selected parameters, and the
 * no-argument constructor starts with every field null. Accessors read and write the fields
 * directly.
 */
package com.zaldalor.muyu.ui.dto.fo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SutrasDto {
    private String audio_url;
    private String created_at;
    private String id;
    private String is_use;
    private String lyric_url;
    private String name;
    private String updated_at;

    /**
     * The parameter order is id, name, audio_url, lyric_url, created_at, updated_at, is_use.
     */
    public SutrasDto(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.id = str;
        this.name = str2;
        this.audio_url = str3;
        this.lyric_url = str4;
        this.created_at = str5;
        this.updated_at = str6;
        this.is_use = str7;
    }

    /**
     * Bits 1 through 64 null the seven parameters in order. For example, i = 4 nulls only
     * audio_url.
     */
    public SutrasDto(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7);
    }

    /**
     * 127 sets all seven bits, so every field starts null.
     */
    public SutrasDto() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getAudio_url() {
        return this.audio_url;
    }

    public final String getCreated_at() {
        return this.created_at;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLyric_url() {
        return this.lyric_url;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUpdated_at() {
        return this.updated_at;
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

    public final void setCreated_at(String str) {
        this.created_at = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setLyric_url(String str) {
        this.lyric_url = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setUpdated_at(String str) {
        this.updated_at = str;
    }

    public final void set_use(String str) {
        this.is_use = str;
    }
}
