/*
 * Holds one request body whose public fields take their names as keys under default naming: file,
 * id, AppSecret, data_format and an int serverid. Nothing in the class checks any of them.
 */
package com.zaldalor.muyu.model;

/**
 * Vender相关
 */
public class VenderReqBean {
    /**
     * pdf2word
     */
    public static class Pdf2wordReqBean {
        /**
         * pdf_id
         */
        public String file;
        public String id;
        /**
         * 接口秘钥
         */
        public String AppSecret;
        /**
         * 转化格式
         */
        public String data_format;
        /**
         * 服务器id
         */
        public int serverid;
    }
}
