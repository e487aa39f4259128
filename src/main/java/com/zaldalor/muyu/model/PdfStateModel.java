/*
 * Holds a response made of a success flag and a list of DataBean entries, each pairing a file_key
 * string with an int state. Every ApiResult method returns a fixed value, so a caller checking
 * isNull, getErrorMsg, isBizError or isAuthError always sees no null, no message and no error,
 * even when success is false or data is null.
 */
package com.zaldalor.muyu.model;

import app.net.http.ApiResult;

import java.util.List;

public class PdfStateModel implements ApiResult {

    public boolean success;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        public String file_key;
        /**
         * state is a bare int with no meaning defined here, and it stays 0 when the JSON has no
         * state key.
         */
        public int state;

        public String getFile_key() {
            return file_key;
        }

        public int getState() {
            return state;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }
}
