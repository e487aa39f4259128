/*
 * Holds default addresses for the agreement, privacy, customer service, share and help pages, plus
 * a free count defaulting to 1. Every field is public and can be overwritten.
 */
package com.zaldalor.muyu.model;

public class AppConfig {

    /**
     * 用户协议
     */
    public String user_agreement_addr = "https://portal.example/h5/#/?type=2&appid=1&id=4";
    /**
     * 隐私协议
     */
    public String user_privacy_addr = "https://portal.example/h5/#/?type=3&appid=1&id=4";

    /**
     * 客服
     */
    public String kefu_addr = "http://service.example:8008/nbsmp/#/h5/150";

    /**
     * 分享
     */
    public String share_addr = "http://service.example:8008/nbsmp/#/h5/151";

    /**
     * 帮助
     */
    public String help_addr = "https://portal.example/h5/#/?type=help&appid=1";

    /**
     * 免费次数;
     */
    public int free_count = 1;

}
