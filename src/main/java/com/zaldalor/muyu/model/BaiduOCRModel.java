/*
 * Holds an OCR result: a direction value, a log id, a count and a list of recognized text lines,
 * each line wrapped in a WordsResultBean. Field names follow the response keys as they stand,
 * without annotations.
 */
package com.zaldalor.muyu.model;

import java.util.List;

public class BaiduOCRModel {

    public int direction;
    public long log_id;
    /**
     * words_result_num is stored apart from words_result, and nothing here keeps it equal to the
     * list's size.
     */
    public int words_result_num;
    public List<WordsResultBean> words_result;

    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public static class WordsResultBean {

        public String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
