/*
 * Pairs a long time value with one line of lyric text; the no-argument constructor leaves time at
 * 0 and lrc null until the setters run.
 */
package com.zaldalor.muyu.model;

public class LrcMusic {
    public long time;
    public String lrc;

    public LrcMusic() {}

    public String getLrc() {
        return lrc;
    }

    public long getTime() {
        return time;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public LrcMusic(long time, String lrc) {
        this.time = time;
        this.lrc = lrc;
    }
}
