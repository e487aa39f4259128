/*
 * Groups request bodies as static nested classes that have only public fields and no methods, so
 * each one is built by assigning fields and then serialized. No field carries a SerializedName
 * annotation, so under default naming each key is the field name as written, and renaming a field
 * changes the key sent. Fifteen of the 28 bodies carry a token field. The login, registration,
 * password, SMS, ad, help and goods-list bodies carry none and send a phone, mobile, code or
 * channel id instead.
 */
package com.zaldalor.muyu.model;

import java.util.List;

public class ReqBean {
    /**
     * 操作记录
     */
    public static class TapNumReq {
        public String token;
        /**
         * second and num are ints, so a tap record holds whole seconds and a whole count, and
         * either stays 0 if the caller never assigns it.
         */
        public int second;
        public int num;
    }

    public static class BaseConfig {
        /**
         * Holds only a token and an int id, and id stays 0 if it is not assigned.
         */
        public String token;
        public int id;
    }

    /**
     * 保存木鱼设置
     */
    public static class FishConfig {
        public String token;
        /**
         * Every setting except subtitles_text is an int, including loop_play and the two auto_play
         * switches, which are not booleans; any setting left unassigned stays 0.
         */
        public int wooden_fish_id;
        public int wooden_fish_sound_id;
        public String subtitles_text;
        public int subtitles_type;
        public int tapping_type;
        public int tapping_time_interval;
        public int loop_play;
        public int buddhist_song_auto_play;
        public int buddhist_sutras_auto_play;
    }

    /**
     * 使用免广告卡
     */
    public static class UseFreeReqBean {
        public String phone;
        public String token;
    }

    /**
     * 订单检测请求
     */
    public static class CheckOrderReqBean {
        public String phone;
        public String token;
        public String order_id;
        /**
         * 支付方式
         */
        public String pay_type;
    }

    /**
     * 下单
     */
    public static class PayOrderReqBean {
        /**
         * 用户id
         */
        public String user_id;
        /**
         * 商品订单配置id
         */
        public String order_conf_id;

        /**
         * 支付方式
         */
        public String pay_type;
        public String token;
        public String phone;
    }

    /**
     * 帮助详情
     */
    public static class HelpDetailReqBean {
        /**
         * There is no token, so this body carries only the category_id string.
         */
        public String category_id;
    }

    /**
     * 反馈信息
     */
    public static class FeedBackReqBean {
        /**
         * 图片
         */
        public String imgs;
        /**
         * 内容
         */
        public String content;
        /**
         * 类型
         */
        public String type;

        public String token;
    }

    /**
     * 修改密码请求参数
     */
    public static class ChangePwdReqBean {
        public String app_channel_id;
        /**
         * 修改密码的验证码
         */
        public String code;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 修改密码
         */
        public String pwd;
    }

    /**
     * 找回密码请求参数
     */
    public static class FindpwdReqBean {

        /**
         * Unlike ChangePwdReqBean, this body has no code field, and its keys are phone and
         * password instead of mobile and pwd.
         */
        public String phone;
        /**
         * 修改密码
         */
        public String password;
    }

    /**
     * 删除用户
     */
    public static class DelUserReqBean {

        public String phone;
        public String token;
    }

    /**
     * 通过code获取用户信息
     */
    public static class GetUserInfoReqBean {

        public String phone;
        public String wx_code;
    }

    /**
     * 检查token
     */
    public static class CheckTokenReqBean {

        public String phone;
        public String token;
    }

    /**
     * 绑定手机号密码
     */
    public static class BindPhonePwdReqBean {

        public String token;
        public String phone;
        public String new_pwd;
    }

    /**
     * 绑定微信
     */
    public static class BindWxReqBean {
        public String phone;
        public String wx_code;
        public String nick;
        public String img;
    }

    /**
     * 微信登录请求
     */
    public static class LoginWxReqBean {
        /**
         * Sends its code under the key code with app_shop_name and no phone, while
         * GetUserInfoReqBean sends a code as wx_code alongside a phone.
         */
        public String app_shop_name;
        public String code;
        public String app_channel_id;
    }

    /**
     * 登录请求参数
     */
    public static class LoginReqBean {
        /**
         * Uses the keys mobile and pwd, the same as ChangePwdReqBean and RegisterReqBean, and not
         * the phone and password pair used by FindpwdReqBean.
         */
        public String app_channel_id;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 密码
         */
        public String pwd;
    }

    /**
     * 注册请求参数
     */
    public static class RegisterReqBean {
        public String app_channel_id;
        public String app_shop_name;
        /**
         * 验证码
         */
        public String code;
        /**
         * 手机号
         */
        public String mobile;
        /**
         * 密码
         */
        public String pwd;
    }

    /**
     * 短信验证码校验
     */
    public static class SmsCodeCheckReqBean {
        /**
         * Names its number field phone, while SmsCodeReqBean uses mobile. Both bodies take a type
         * string that this class does not interpret.
         */
        public String phone;
        public String sms_code;
        public String type;
    }

    /**
     * 短信验证码
     */
    public static class SmsCodeReqBean {
        public String mobile;
        public String captcha;
        public String type;
        public String app_channel_id;
    }

    /**
     * 广告位请求
     */
    public static class AdLaunchReqBean {
        /**
         * 广告位置
         */
        public String m1;
        /**
         * 广告类型
         */
        public String ad_type;
    }

    /**
     * 广告位点击请求
     */
    public static class AdReqBean {
        /**
         * 广告位置
         */
        public String m1;
    }

    /**
     * 商品列表请求
     */
    public static class GoodsListReqBean {
        /**
         * page_index and page_size are ints that stay 0 when unassigned. Whether pages count from
         * 0 or 1 is not fixed by this class.
         */
        public String m1;
        public int page_index;
        public int page_size;
    }

    /**
     * 添加计划
     */
    public static class AddPlan {
        public String start_at;
        public String end_at;
        /**
         * minute is a String here, but PlanResponse.PlanInfo reads minute back as an int, so the
         * caller converts it before sending, for example 30 becomes "30".
         */
        public String minute;
        public List<Integer> weeks;
        public String token;
        public int status;
    }

    /**
     * 修改计划
     */
    public static class UpdatePlan {
        /**
         * Has the same fields as AddPlan plus the int id of the plan being changed, and that id
         * stays 0 if it is not assigned.
         */
        public int id;
        public String start_at;
        public String end_at;
        public String minute;
        public List<Integer> weeks;
        public String token;
        public int status;
    }

    public static class BuyInfo {
        public int id;
        public String token;
    }

    public static class WallBuyInfo {
        public int id;
        public String token;
        /**
         * num is a String while id is an int. The address is split into separate strings for
         * province, city, district, town and the remaining address line.
         */
        public String num;
        public String name;
        public String province;
        public String city;
        public String district;
        public String address;
        public String town;
        public String mobile;
    }

    /**
     * 只带token的请求
     */
    public static class Token {
        public String token;
    }
}
