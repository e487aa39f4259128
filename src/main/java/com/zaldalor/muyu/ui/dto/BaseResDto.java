/*
 * Generic response wrapper with a status code, a message and a typed payload, exposed through
 * plain accessors.
 */
package com.zaldalor.muyu.ui.dto;

public class BaseResDto<T> {
    private int code;
    private T data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return (T) this.data;
    }

    /**
     * Unlike getData, this never returns null: a missing payload throws a RuntimeException
     * instead.
     */
    public final T getDataDto() {
        if (this.data != null) {
            return (T) this.data;
        }
        throw new RuntimeException("服务器数据异常");
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }
}
