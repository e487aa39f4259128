/*
 * Plain data holder for one call record: number, name, city, isp, time and duration, plus
 * per-record ring, theme, wallpaper, vibration and message settings. Every field is public, and
 * most are mirrored by a getter and setter pair with no logic.
 */
package com.zaldalor.muyu.dao;

public class CallRecordBean {
    /**
     * Defaults to 0 until set; nothing here assigns ids.
     */
    public int id;
    public int state;
    public int callCount;
    public String name;
    public String number;
    public String city;
    /**
     * The only field without a getter and setter pair, so it is read and written through the
     * public field.
     */
    public String isp;
    /**
     * Kept as a long, unlike the int callDuration.
     */
    public long triggertime;
    public int callDuration;
    public String fileName;
    /**
     * A second name for the file in fileName, held separately so the two can differ.
     */
    public String fileDisplayName;//别名
    public String incalldisplayring;
    public String incallring;
    public String themeName;
    public String themePath;
    /**
     * The explicit 0 matches the default an int field gets anyway.
     */
    public int virbrate = 0;//震动
    public String wallpaper;
    /**
     * An int rather than a boolean, so callers decide which values count as set.
     */
    public int isMessage;
    public String messageTxt; // 短信内容
    public int messageType;

    /**
     * Every accessor below reads or writes its field directly, with no validation, copying or
     * default values.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCallCount() {
        return callCount;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getTriggertime() {
        return triggertime;
    }

    public void setTriggertime(long triggertime) {
        this.triggertime = triggertime;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }

    public void setFileDisplayName(String fileDisplayName) {
        this.fileDisplayName = fileDisplayName;
    }

    public String getIncalldisplayring() {
        return incalldisplayring;
    }

    public void setIncalldisplayring(String incalldisplayring) {
        this.incalldisplayring = incalldisplayring;
    }

    public String getIncallring() {
        return incallring;
    }

    public void setIncallring(String incallring) {
        this.incallring = incallring;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemePath() {
        return themePath;
    }

    public void setThemePath(String themePath) {
        this.themePath = themePath;
    }

    public int getVirbrate() {
        return virbrate;
    }

    public void setVirbrate(int virbrate) {
        this.virbrate = virbrate;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public int getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(int isMessage) {
        this.isMessage = isMessage;
    }

    public String getMessageTxt() {
        return messageTxt;
    }

    public void setMessageTxt(String messageTxt) {
        this.messageTxt = messageTxt;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
