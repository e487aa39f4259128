/*
 * Holds two lists of background entries, buy_list and list. Each entry carries an id, a name, a
 * category id, an image url, a price, an integral value, three is_ values and two timestamps, all
 * as nullable strings. The mask constructors replace selected parameters with null, and the
 * no-argument constructors start with every field null. Getters and setters read and write the
 * fields directly, with no validation.
 */
package com.zaldalor.muyu.ui.dto.fo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class BaseBackgroundListDto {
    private List<BackgroundListDto> buy_list;
    private List<BackgroundListDto> list;

    public BaseBackgroundListDto(List<BackgroundListDto> list, List<BackgroundListDto> list2) {
        this.buy_list = list;
        this.list = list2;
    }

    /**
     * Bit 1 nulls the first list and bit 2 nulls the second. For example, i = 1 keeps only list2.
     */
    public BaseBackgroundListDto(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : list2);
    }

    /**
     * Mask 3 sets both bits, so both lists start null.
     */
    public BaseBackgroundListDto() {
        this(null, null, 3, null);
    }

    public final List<BackgroundListDto> getBuy_list() {
        return this.buy_list;
    }

    public final List<BackgroundListDto> getList() {
        return this.list;
    }

    public final void setBuy_list(List<BackgroundListDto> list) {
        this.buy_list = list;
    }

    public final void setList(List<BackgroundListDto> list) {
        this.list = list;
    }

    /**
     * One background entry. Its is_buy, is_show and is_use values are strings, not booleans.
     */
    public static final class BackgroundListDto {
        private String cate_id;
        private String created_at;
        private String id;
        private String img_url;
        private String integral;
        private String is_buy;
        private String is_show;
        private String is_use;
        private String name;
        private String price;
        private String updated_at;

        /**
         * The parameter order differs from the field declaration order: id, name, cate_id,
         * img_url, price, integral, is_show, created_at, updated_at, is_use, is_buy.
         */
        public BackgroundListDto(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
            this.id = str;
            this.name = str2;
            this.cate_id = str3;
            this.img_url = str4;
            this.price = str5;
            this.integral = str6;
            this.is_show = str7;
            this.created_at = str8;
            this.updated_at = str9;
            this.is_use = str10;
            this.is_buy = str11;
        }

        /**
         * Bit k of i (1, 2, 4, up to 1024) nulls the k-th parameter in constructor order. For
         * example, i = 3 nulls id and name and keeps the other nine.
         */
        public BackgroundListDto(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : str9, (i & 512) != 0 ? null : str10, (i & 1024) != 0 ? null : str11);
        }

        public BackgroundListDto() {
            // 2047 is 2^11 - 1, so all eleven bits are set and every field starts null.
            this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
        }

        public final String getCate_id() {
            return this.cate_id;
        }

        public final String getCreated_at() {
            return this.created_at;
        }

        public final String getId() {
            return this.id;
        }

        public final String getImg_url() {
            return this.img_url;
        }

        public final String getIntegral() {
            return this.integral;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getUpdated_at() {
            return this.updated_at;
        }

        /**
         * The getters for the is_ fields keep the prefix in their names.
         */
        public final String is_buy() {
            return this.is_buy;
        }

        public final String is_show() {
            return this.is_show;
        }

        public final String is_use() {
            return this.is_use;
        }

        public final void setCate_id(String str) {
            this.cate_id = str;
        }

        public final void setCreated_at(String str) {
            this.created_at = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setImg_url(String str) {
            this.img_url = str;
        }

        public final void setIntegral(String str) {
            this.integral = str;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setPrice(String str) {
            this.price = str;
        }

        public final void setUpdated_at(String str) {
            this.updated_at = str;
        }

        /**
         * The setters for the is_ fields drop the prefix: set_buy writes is_buy, set_show writes
         * is_show and set_use writes is_use.
         */
        public final void set_buy(String str) {
            this.is_buy = str;
        }

        public final void set_show(String str) {
            this.is_show = str;
        }

        public final void set_use(String str) {
            this.is_use = str;
        }
    }
}
