/*
 * Holds the home screen's wooden-fish settings as a plain mutable data object. It keeps the
 * current fish, sound, sutra and background choices by id and URL, along with the subtitle and
 * tapping options and the playback flags. It also holds lists of available fish and sounds, plus
 * the chosen sutra and song content in nested static classes that the outer object refers to by
 * reference. None of the constructors or setters check or copy their input, so any field may be
 * null, and a list passed in or handed out is the same list the caller holds. Each class offers a
 * full constructor, a bitmask constructor that nulls chosen arguments, and a no-argument
 * constructor that uses that mask to null every field.
 */
package com.zaldalor.muyu.ui.dto.home;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * 首页木鱼配置信息
 */
public final class MuYuConfigDto {
    private String user_id;//用户id
    private String wooden_fish_id;//当前使用的木鱼id
    private String wooden_fish_sound_id;//当前使用的木鱼声音id
    /**
     * A plain string read back through getSubtitles_type; nothing in this class ties its value to
     * subtitles_text.
     */
    private String subtitles_type;// 字幕类型
    private String subtitles_text;// 字幕内容
    private String tapping_type;// 木鱼敲击类型
    /**
     * Boxed Float, so it can be null, as it is after the no-argument constructor; unboxing a null
     * into a float throws NullPointerException.
     */
    private Float tapping_time_interval;// 木鱼自动敲击时间间隔
    private String buddhist_sutras_id;//当前使用的佛经id
    private String background_id;//当前使用的背景图id
    private String wooden_fish_img_url;//当前使用的木鱼url
    /**
     * Holds the very list given to the constructor or setFish_list, and getFish_list returns that
     * same reference, so changes made on either side are seen by both.
     */
    private List<FishListDto> fish_list;//木鱼列表
    private String wooden_fish_sound_file_url;//当前使用的木鱼声音url
    private String background_img_url;//当前使用的背景图url
    /**
     * The three playback flags are strings, so callers compare text; no value set is enforced
     * here.
     */
    private String buddhist_sutras_auto_play;//佛经是否自动播放
    private String buddhist_song_auto_play;//佛经歌曲是否自动播放
    private String loop_play;//是否循环播放
    /**
     * Shared by reference in the same way as fish_list.
     */
    private List<FishSoundListDto> fish_sound_list;//木鱼音效列表
    private BuddhistSutrasDto buddhist_sutras_info;//当前使用的佛经信息
    /**
     * Typed as BuddhistSutrasDto rather than BuddhistSongDto, so the song block carries only a
     * name, an audio URL and lyric lines, with no id or logo.
     */
    private BuddhistSutrasDto buddhist_songs_info;//当前使用的歌曲信息

    /**
     * 木鱼列表
     */
    public static final class FishListDto {
        private String id;//木鱼id
        private String name;//木鱼名称
        private String img_url;//木鱼图片url
        private String price;//价格
        private String integral;//积分价格
        /**
         * Kept as a string like is_buy; set_use writes it and is_use() reads it, and neither
         * checks what value is stored.
         */
        private String is_use;//是否正在使用
        private String is_buy;//是否购买

        public final String getImg_url() {
            return img_url;
        }

        public final String getPrice() {
            return price;
        }

        public final String getIntegral() {
            return integral;
        }

        public final void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike the getter, the setter drops the "is" prefix from its name; it only replaces the
         * stored string, including with null.
         */
        public final void set_use(String set) {
            is_use = set;
        }

        public final String is_use() {
            return is_use;
        }

        public final String is_buy() {
            return is_buy;
        }

        public final String getId() {
            return id;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getName() {
            return name;
        }

        public final void setPrice(String price) {
            this.price = price;
        }

        public final void setIntegral(String integral) {
            this.integral = integral;
        }

        public final void setImg_url(String imgUrl) {
            this.img_url = imgUrl;
        }

        public final void set_buy(String set) {
            is_buy = set;
        }

        /**
         * Stores each argument exactly as given, nulls included; imgUrl lands in img_url.
         */
        public FishListDto(String id, String name, String imgUrl, String price, String integral, String is_use, String is_buy) {
            this.id = id;
            this.name = name;
            this.img_url = imgUrl;
            this.price = price;
            this.integral = integral;
            this.is_use = is_use;
            this.is_buy = is_buy;
        }

        /**
         * Bit k of i, counting from 0, swaps the k-th argument for null before delegating to the
         * full constructor, and the marker argument is never read. For example, i = 5 sets bits 0
         * and 2, which nulls id and imgUrl and keeps the other five.
         */
        public FishListDto(String id, String name, String imgUrl, String price, String integral, String is_use, String is_buy, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : imgUrl, (i & 8) != 0 ? null : price, (i & 16) != 0 ? null : integral, (i & 32) != 0 ? null : is_use, (i & 64) != 0 ? null : is_buy);
        }

        public FishListDto() {
            // 127 is 2^7 - 1, so all seven bits are set and every field starts as null, whatever
            // the null arguments before it would have given.
            this(null, null, null, null, null, null, null, 127, null);
        }
    }

    /**
     * 木鱼声音列表
     */
    public static final class FishSoundListDto {
        private String id;//声音id
        private String name;//声音名称
        private String file_url;//声音链接
        /**
         * Same string flag pattern as FishListDto.is_use, written by set_use and read by is_use().
         */
        private String is_use;//是否使用中

        public final String getFile_url() {
            return file_url;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void set_use(String set) {
            is_use = set;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String is_use() {
            return is_use;
        }

        public final String getName() {
            return name;
        }

        public final void setFile_url(String fileUrl) {
            this.file_url = fileUrl;
        }

        public final String getId() {
            return id;
        }

        /**
         * Assigns the four arguments straight to the fields; fileUrl becomes file_url.
         */
        public FishSoundListDto(String id, String name, String fileUrl, String is_use) {
            this.id = id;
            this.name = name;
            this.file_url = fileUrl;
            this.is_use = is_use;
        }

        /**
         * Same mask rule over four arguments: bit 0 id, bit 1 name, bit 2 fileUrl, bit 3 is_use.
         * For example, i = 8 nulls only is_use.
         */
        public FishSoundListDto(String id, String name, String fileUrl, String is_use, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : fileUrl, (i & 8) != 0 ? null : is_use);
        }

        public FishSoundListDto() {
            // 15 is 2^4 - 1, which sets all four bits and gives an object with every field null.
            this(null, null, null, null, 15, null);
        }
    }

    /**
     * 佛经信息
     */
    public static final class BuddhistSutrasDto {
        private String name;
        private String audio_url;
        /**
         * Lyric lines for the content. getLyric_text_arr returns this reference itself, which is
         * null after the no-argument constructor, so a caller must check it before iterating.
         */
        private List<String> lyric_text_arr;

        public final String getAudio_url() {
            return audio_url;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final List<String> getLyric_text_arr() {
            return lyric_text_arr;
        }

        public final String getName() {
            return name;
        }

        public final void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public final void setLyric_text_arr(List<String> lyric_text_arr) {
            this.lyric_text_arr = lyric_text_arr;
        }

        public BuddhistSutrasDto(String name, String audio_url, List<String> lyric_text_arr) {
            this.name = name;
            this.audio_url = audio_url;
            this.lyric_text_arr = lyric_text_arr;
        }

        /**
         * The raw List parameter is stored without an element check; bits 0 to 2 of i null name,
         * audio_url and the list in that order.
         */
        public BuddhistSutrasDto(String name, String audio_url, List lyric_text_arr, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : name, (i & 2) != 0 ? null : audio_url, (i & 4) != 0 ? null : lyric_text_arr);
        }

        public BuddhistSutrasDto() {
            // 7 is 2^3 - 1, so name, audio URL and lyric list all start null.
            this(null, null, null, 7, null);
        }
    }

    /**
     * 佛经歌曲信息
     */
    public static final class BuddhistSongDto {
        private String id;
        private String name;
        private String logo;
        private String audio_url;
        /**
         * Shared by reference through its getter and setter, like the lyric list in
         * BuddhistSutrasDto.
         */
        private List<String> lyric_text_arr;

        public final String getAudio_url() {
            return audio_url;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setLogo(String logo) {
            this.logo = logo;
        }

        public final String getLogo() {
            return logo;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final List<String> getLyric_text_arr() {
            return lyric_text_arr;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final void setAudio_url(String audioUrl) {
            this.audio_url = audioUrl;
        }

        public final void setLyric_text_arr(List<String> list) {
            this.lyric_text_arr = list;
        }

        /**
         * Assigns the five arguments in field order without checks.
         */
        public BuddhistSongDto(String id, String name, String logo, String audio_url, List<String> lyric_text_arr) {
            this.id = id;
            this.name = name;
            this.logo = logo;
            this.audio_url = audio_url;
            this.lyric_text_arr = lyric_text_arr;
        }

        /**
         * Bits 0 to 4 of i null id, name, logo, audioUrl and the list in that order. For example,
         * i = 6 nulls name and logo.
         */
        public BuddhistSongDto(String id, String name, String logo, String audioUrl, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : logo, (i & 8) != 0 ? null : audioUrl, (i & 16) != 0 ? null : list);
        }

        public BuddhistSongDto() {
            // 31 is 2^5 - 1, which sets all five bits so every field starts null.
            this(null, null, null, null, null, 31, null);
        }
    }

    public final String getUser_id() {
        return user_id;
    }

    public final String getSubtitles_type() {
        return subtitles_type;
    }

    public final String getWooden_fish_sound_file_url() {
        return wooden_fish_sound_file_url;
    }

    public final String getBuddhist_sutras_id() {
        return buddhist_sutras_id;
    }

    /**
     * Returns the boxed value, which may be null; see the field note before converting it to a
     * primitive.
     */
    public final Float getTapping_time_interval() {
        return tapping_time_interval;
    }

    /**
     * Gives back a BuddhistSutrasDto, matching the field's declared type.
     */
    public final BuddhistSutrasDto getBuddhist_songs_info() {
        return buddhist_songs_info;
    }

    public final void setFish_list(List<FishListDto> list) {
        this.fish_list = list;
    }

    public final String getWooden_fish_id() {
        return wooden_fish_id;
    }

    public final void setWooden_fish_img_url(String woodenFishImgUrl) {
        this.wooden_fish_img_url = woodenFishImgUrl;
    }

    public final BuddhistSutrasDto getBuddhist_sutras_info() {
        return buddhist_sutras_info;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final void setSubtitles_type(String subtitles_type) {
        this.subtitles_type = subtitles_type;
    }

    public final String getTapping_type() {
        return tapping_type;
    }

    public final void setBuddhist_sutras_id(String buddhist_sutras_id) {
        this.buddhist_sutras_id = buddhist_sutras_id;
    }

    public final String getSubtitles_text() {
        return subtitles_text;
    }

    public final String getLoop_play() {
        return loop_play;
    }

    public final void setFish_sound_list(List<FishSoundListDto> list) {
        this.fish_sound_list = list;
    }

    /**
     * Accepts a BuddhistSutrasDto, so a BuddhistSongDto cannot be stored here.
     */
    public final void setBuddhist_songs_info(BuddhistSutrasDto buddhistSutrasDto) {
        this.buddhist_songs_info = buddhistSutrasDto;
    }

    public final void setBackground_id(String backgroundId) {
        this.background_id = backgroundId;
    }

    public final String getWooden_fish_img_url() {
        return wooden_fish_img_url;
    }

    public final void setWooden_fish_id(String wooden_fish_id) {
        this.wooden_fish_id = wooden_fish_id;
    }

    public final void setWooden_fish_sound_file_url(String woodenFishSoundFileUrl) {
        this.wooden_fish_sound_file_url = woodenFishSoundFileUrl;
    }

    public final String getBuddhist_song_auto_play() {
        return buddhist_song_auto_play;
    }

    public final String getBuddhist_sutras_auto_play() {
        return buddhist_sutras_auto_play;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public final List<FishListDto> getFish_list() {
        return fish_list;
    }

    public final void setTapping_type(String tappingType) {
        this.tapping_type = tappingType;
    }

    /**
     * Returns the stored sound list reference, which may be null.
     */
    public final List<FishSoundListDto> getFish_sound_list() {
        return fish_sound_list;
    }

    public final void setBuddhist_sutras_info(BuddhistSutrasDto buddhistSutrasDto) {
        this.buddhist_sutras_info = buddhistSutrasDto;
    }

    public final void setLoop_play(String loopPlay) {
        this.loop_play = loopPlay;
    }

    public final void setSubtitles_text(String subtitlesText) {
        this.subtitles_text = subtitlesText;
    }

    public final void setBackground_img_url(String backgroundImgUrl) {
        this.background_img_url = backgroundImgUrl;
    }

    public final String getWooden_fish_sound_id() {
        return wooden_fish_sound_id;
    }

    public final String getBackground_id() {
        return background_id;
    }

    public final String getBackground_img_url() {
        return background_img_url;
    }

    public final void setTapping_time_interval(Float tappingTimeInterval) {
        this.tapping_time_interval = tappingTimeInterval;
    }

    public final void setWooden_fish_sound_id(String woodenFishSoundId) {
        this.wooden_fish_sound_id = woodenFishSoundId;
    }

    public final void setBuddhist_song_auto_play(String buddhistSongAutoPlay) {
        this.buddhist_song_auto_play = buddhistSongAutoPlay;
    }

    public final void setBuddhist_sutras_auto_play(String buddhistSutrasAutoPlay) {
        this.buddhist_sutras_auto_play = buddhistSutrasAutoPlay;
    }

    /**
     * Assigns all nineteen arguments in the order the fields are declared. The bitmask constructor
     * below passes its values by position, so reordering these parameters would shift which field
     * each mask bit nulls.
     */
    public MuYuConfigDto(String user_id, String wooden_fish_id, String wooden_fish_sound_id, String subtitles_type, String subtitlesText, String tappingType, Float tappingTimeInterval, String buddhistSutrasId, String backgroundId, String woodenFishImgUrl, List<FishListDto> fishListDto, String woodenFishSoundFileUrl, String backgroundImgUrl, String buddhistSutrasAutoPlay, String buddhistSongAutoPlay, String loopPlay, List<FishSoundListDto> fishSoundListDto, BuddhistSutrasDto buddhistSutrasInfo, BuddhistSutrasDto buddhistSongsInfo) {
        this.user_id = user_id;
        this.wooden_fish_id = wooden_fish_id;
        this.wooden_fish_sound_id = wooden_fish_sound_id;
        this.subtitles_type = subtitles_type;
        this.subtitles_text = subtitlesText;
        this.tapping_type = tappingType;
        this.tapping_time_interval = tappingTimeInterval;
        this.buddhist_sutras_id = buddhistSutrasId;
        this.background_id = backgroundId;
        this.wooden_fish_img_url = woodenFishImgUrl;
        this.fish_list = fishListDto;
        this.wooden_fish_sound_file_url = woodenFishSoundFileUrl;
        this.background_img_url = backgroundImgUrl;
        this.buddhist_sutras_auto_play = buddhistSutrasAutoPlay;
        this.buddhist_song_auto_play = buddhistSongAutoPlay;
        this.loop_play = loopPlay;
        this.fish_sound_list = fishSoundListDto;
        this.buddhist_sutras_info = buddhistSutrasInfo;
        this.buddhist_songs_info = buddhistSongsInfo;
    }

    public MuYuConfigDto(String user_id, String wooden_fish_id, String wooden_fish_sound_id, String subtitles_type, String subtitles_text, String tapping_type, Float tapping_time_interval, String buddhist_sutras_id, String background_id, String wooden_fish_img_url, List list, String wooden_fish_sound_file_url, String background_img_url, String buddhist_sutras_auto_play, String buddhist_song_auto_play, String loop_play, List list2, BuddhistSutrasDto buddhist_sutras_info, BuddhistSutrasDto buddhist_songs_info, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of i (1, 2, 4 … up to 262144 = 2^18) nulls the k-th of the nineteen arguments
        // before delegating. For example, i = 1024 = 2^10 nulls only the fish list, and i = 65536
        // = 2^16 nulls only the sound list. The raw lists, list and list2, go into fish_list and
        // fish_sound_list.
        this((i & 1) != 0 ? null : user_id, (i & 2) != 0 ? null : wooden_fish_id, (i & 4) != 0 ? null : wooden_fish_sound_id, (i & 8) != 0 ? null : subtitles_type, (i & 16) != 0 ? null : subtitles_text, (i & 32) != 0 ? null : tapping_type, (i & 64) != 0 ? null : tapping_time_interval, (i & 128) != 0 ? null : buddhist_sutras_id, (i & 256) != 0 ? null : background_id, (i & 512) != 0 ? null : wooden_fish_img_url, (i & 1024) != 0 ? null : list, (i & 2048) != 0 ? null : wooden_fish_sound_file_url, (i & 4096) != 0 ? null : background_img_url, (i & 8192) != 0 ? null : buddhist_sutras_auto_play, (i & 16384) != 0 ? null : buddhist_song_auto_play, (i & 32768) != 0 ? null : loop_play, (i & 65536) != 0 ? null : list2, (i & 131072) != 0 ? null : buddhist_sutras_info, (i & 262144) != 0 ? null : buddhist_songs_info);
    }

    public MuYuConfigDto() {
        // 524287 is 2^19 - 1, which sets all nineteen bits, so every field, the lists and nested
        // objects included, starts as null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }
}
