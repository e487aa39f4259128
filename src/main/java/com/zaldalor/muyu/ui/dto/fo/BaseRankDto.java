/*
 * Ranking result that pairs a list of ranked users with the current user's own entry; both may be
 * null. Each entry holds a user id, a nickname, an avatar, a count, a list order and an is_on_list
 * value. Mask constructors null selected parameters, and the no-argument constructors leave
 * everything null.
 */
package com.zaldalor.muyu.ui.dto.fo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class BaseRankDto {
    private List<RankUserDto> list;
    private RankUserDto user;

    public BaseRankDto(List<RankUserDto> list, RankUserDto rankUserDto) {
        this.list = list;
        this.user = rankUserDto;
    }

    /**
     * Bit 1 nulls the list and bit 2 nulls the user. For example, i = 2 keeps the list and drops
     * the user.
     */
    public BaseRankDto(List list, RankUserDto rankUserDto, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list, (i & 2) != 0 ? null : rankUserDto);
    }

    /**
     * Mask 3 sets both bits, so the list and the user start null.
     */
    public BaseRankDto() {
        this(null, null, 3, null);
    }

    public final List<RankUserDto> getList() {
        return this.list;
    }

    public final RankUserDto getUser() {
        return this.user;
    }

    public final void setList(List<RankUserDto> list) {
        this.list = list;
    }

    public final void setUser(RankUserDto rankUserDto) {
        this.user = rankUserDto;
    }

    /**
     * One ranked user. is_on_list is the only non-string field, and it is a nullable Integer
     * rather than a primitive.
     */
    public static final class RankUserDto {
        private String avatar;
        private String listorder;
        private String nickname;
        private String num;
        private String user_id;
        private Integer is_on_list;

        /**
         * The parameter order is user_id, nickname, avatar, num, is_on_list, listorder.
         */
        public RankUserDto(String str, String str2, String str3, String str4, Integer num, String str5) {
            this.user_id = str;
            this.nickname = str2;
            this.avatar = str3;
            this.num = str4;
            this.is_on_list = num;
            this.listorder = str5;
        }

        /**
         * Bits 1, 2, 4, 8, 16 and 32 null the six parameters in order. For example, i = 16 nulls
         * only is_on_list.
         */
        public RankUserDto(String str, String str2, String str3, String str4, Integer num, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : str5);
        }

        public RankUserDto() {
            // 63 sets all six bits, so every field starts null.
            this(null, null, null, null, null, null, 63, null);
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getListorder() {
            return this.listorder;
        }

        public final String getNickname() {
            return this.nickname;
        }

        public final String getNum() {
            return this.num;
        }

        public final String getUser_id() {
            return this.user_id;
        }

        public final Integer is_on_list() {
            return this.is_on_list;
        }

        public final void setAvatar(String str) {
            this.avatar = str;
        }

        public final void setListorder(String str) {
            this.listorder = str;
        }

        public final void setNickname(String str) {
            this.nickname = str;
        }

        public final void setNum(String str) {
            this.num = str;
        }

        public final void setUser_id(String str) {
            this.user_id = str;
        }

        /**
         * The setter drops the is_ prefix, while the getter keeps it.
         */
        public final void set_on_list(Integer num) {
            this.is_on_list = num;
        }
    }
}
