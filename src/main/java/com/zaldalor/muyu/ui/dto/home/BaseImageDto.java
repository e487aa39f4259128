/*
 * Wraps a single nullable Integer, grae, readable and replaceable through its getter and setter;
 * the no-arg constructor leaves it null.
 */
package com.zaldalor.muyu.ui.dto.home;

public final class BaseImageDto {
    private Integer grae;

    public BaseImageDto() {
        this(null);
    }

    public BaseImageDto(Integer num) {
        this.grae = num;
    }

    public final Integer getGrae() {
        return this.grae;
    }

    public final void setGrae(Integer num) {
        this.grae = num;
    }
}
