/*
 * Builds the Retrofit service for the app's server and declares its endpoints as Flowables.
 * getMuyuService reads the base URL on each call and returns the service cached for that URL, or
 * makes one through RetrofitManager, so callers can fetch it each time instead of holding a
 * reference. Endpoints take a request bean sent as a JSON body, a Map body or query parameters,
 * and return the shared code/msg envelope or a subclass carrying data.
 */
package com.zaldalor.muyu.net;

import com.zaldalor.muyu.model.AliPayResponse;
import com.zaldalor.muyu.model.BackCateResponse;
import com.zaldalor.muyu.model.BackResponse;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.LoginUserResponse;
import com.zaldalor.muyu.model.MuyuResponse;
import com.zaldalor.muyu.model.OrderListResponse;
import com.zaldalor.muyu.model.PlanResponse;
import com.zaldalor.muyu.model.RankingResponse;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.SongResponse;
import com.zaldalor.muyu.model.SutrasResponse;
import com.zaldalor.muyu.model.TapPlanResponse;
import com.zaldalor.muyu.model.TokenResponse;
import com.zaldalor.muyu.model.WallCateResponse;
import com.zaldalor.muyu.model.WallerPaperResponse;
import com.zaldalor.muyu.model.WxPayResponse;

import app.net.http.RetrofitManager;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry to the app's server. Paths are relative, so they resolve under the base URL.
 */
public class Api {

    /**
     * One service per base URL, so a changed base URL gets its own service.
     */
    private static final Map<String, MuyuService> services = new HashMap<>();

    /**
     * The server's base URL, ending in "/": the system property muyu.api.base, else the default
     * host.
     */
    public static String getBaseUrl() {
        // Read on every call, so setting muyu.api.base at runtime redirects later getMuyuService
        // calls and captcha URLs; Retrofit needs the value to end in "/" for the relative paths to
        // join.
        return System.getProperty("muyu.api.base", "https://api.backend.example/");
    }

    /**
     * synchronized guards the HashMap, which is not thread-safe, so two threads cannot both build
     * a service for one URL.
     */
    public static synchronized MuyuService getMuyuService() {
        String baseUrl = getBaseUrl();
        MuyuService service = services.get(baseUrl);
        if (service == null) {
            // A service is built once per base URL; switching to another host and back reuses the
            // first service.
            service = RetrofitManager.getInstance().getRetrofit(baseUrl, true).create(MuyuService.class);
            services.put(baseUrl, service);
        }
        return service;
    }

    /**
     * Request beans go as JSON bodies; tokens and plain values as query parameters. Every answer
     * is an envelope with code (0 = success), msg and, where typed so, data.
     */
    public interface MuyuService {

        @POST("user/login")
        Flowable<TokenResponse> login(@Body ReqBean.LoginReqBean body);

        @POST("user/login_wx")
        Flowable<TokenResponse> loginWx(@Body ReqBean.LoginWxReqBean body);

        @POST("sms/code")
        Flowable<BaseModel> getSmsCode(@Body ReqBean.SmsCodeReqBean body);

        @POST("user/register")
        Flowable<BaseModel> registerUser(@Body ReqBean.RegisterReqBean body);

        @POST("user/reset_pwd")
        Flowable<BaseModel> resetPwd(@Body ReqBean.ChangePwdReqBean body);

        @GET("user/info")
        Flowable<LoginUserResponse> getUserInfo(@Query("token") String token);

        @POST("user/delete")
        Flowable<BaseModel> delUser(@Query("token") String token);

        @POST("app/open")
        Flowable<BaseModel> reportOpenApp(@Body ReqBean.Token body);

        @GET("fish/config")
        Flowable<MuyuResponse> getFishConfig(@Query("token") String token);

        @POST("fish/config")
        Flowable<BaseModel> setFishConfig(@Body ReqBean.FishConfig body);

        /**
         * Tap counts go up in a TapNumReq, and the answer is a MuyuResponse carrying the fish
         * config.
         */
        @POST("fish/tap")
        Flowable<MuyuResponse> syncTapNum(@Body ReqBean.TapNumReq body);

        @GET("song/list")
        Flowable<SongResponse> getSongList(@Query("token") String token);

        @POST("song/set")
        Flowable<BaseModel> setSong(@Body ReqBean.BaseConfig body);

        @GET("sutras/list")
        Flowable<SutrasResponse> getSutrasList(@Query("token") String token);

        @POST("sutras/set")
        Flowable<BaseModel> setSutrasConfig(@Body ReqBean.BaseConfig body);

        /**
         * The name is overloaded: this one-argument form lists background categories, and the
         * two-argument form below lists the backgrounds of one category by cate_id.
         */
        @GET("background/cate/list")
        Flowable<BackCateResponse> getBackByCateList(@Query("token") String token);

        @GET("background/list")
        Flowable<BackResponse> getBackByCateList(@Query("token") String token, @Query("cate_id") String cateId);

        @POST("background/set")
        Flowable<BaseModel> saveBackGround(@Body ReqBean.BaseConfig body);

        @GET("wallpaper/cate/list")
        Flowable<WallCateResponse> getWallCateList(@Query("token") String token);

        @GET("wallpaper/list")
        Flowable<WallerPaperResponse> getWallList(@Query("token") String token, @Query("cate_id") String cate);

        @GET("plan/list")
        Flowable<PlanResponse> getPlanList(@Query("token") String token);

        @GET("plan/stat")
        Flowable<TapPlanResponse> getUserPlan(@Query("token") String token);

        @POST("plan/add")
        Flowable<BaseModel> addPlan(@Body ReqBean.AddPlan body);

        @POST("plan/update")
        Flowable<BaseModel> updatePlan(@Body ReqBean.UpdatePlan body);

        /**
         * Unlike addPlan and updatePlan, deletion sends the token and plan id as query parameters
         * of a POST with no body.
         */
        @POST("plan/delete")
        Flowable<BaseModel> delPlan(@Query("token") String token, @Query("id") String planId);

        /**
         * type and limit go as strings, so callers format numbers themselves.
         */
        @GET("ranking")
        Flowable<RankingResponse> getRankingInfo(@Query("token") String token, @Query("type") String type, @Query("limit") String limit);

        /**
         * page and limit are ints that Retrofit turns into query text; sub_action is passed as
         * given.
         */
        @GET("order/list")
        Flowable<OrderListResponse> getOrderList(@Query("token") String token, @Query("page") int page, @Query("limit") int limit, @Query("sub_action") String subAction);

        @POST("feedback")
        Flowable<BaseModel> feedback(@Body ReqBean.FeedBackReqBean body);

        /**
         * Purchases come in three kinds, fish, background and wallpaper, each by Alipay (signed
         * order string) or WeChat (PayReq fields).
         */
        @POST("pay/fish/alipay")
        Flowable<AliPayResponse> buyFishAliPay(@Body ReqBean.BuyInfo body);

        @POST("pay/background/alipay")
        Flowable<AliPayResponse> buyBgAliPay(@Body ReqBean.BuyInfo body);

        @POST("pay/wallpaper/alipay")
        Flowable<AliPayResponse> buyWallAliPay(@Body ReqBean.BuyInfo body);

        @POST("pay/fish/wx")
        Flowable<WxPayResponse> buyFishWx(@Body ReqBean.BuyInfo body);

        @POST("pay/background/wx")
        Flowable<WxPayResponse> buyBgWx(@Body ReqBean.BuyInfo body);

        @POST("pay/wallpaper/wx")
        Flowable<WxPayResponse> buyWallWx(@Body ReqBean.BuyInfo body);

        /**
         * Points purchase exists only for fish and background, and it answers with the bare
         * envelope.
         */
        @POST("pay/fish/integral")
        Flowable<BaseModel> buyFishJifen(@Body ReqBean.BuyInfo body);

        @POST("pay/background/integral")
        Flowable<BaseModel> buyBgJifen(@Body ReqBean.BuyInfo body);

        /** token, mobile, old_pwd, pwd. */
        @POST("user/change_pwd")
        Flowable<BaseModel> changePwd(@Body Map<String, String> body);

        /** wx_open_id, nickname, headimgurl, mobile, pwd, code (SMS of type "bind"), app_channel_id. */
        @POST("user/bind_phone")
        Flowable<BaseModel> bindPhone(@Body Map<String, String> body);

        /**
         * These two take no token, unlike every other GET endpoint here.
         */
        @GET("vip/banners")
        Flowable<com.zaldalor.muyu.model.BannerModel> getBanners();

        @GET("vip/plans")
        Flowable<com.zaldalor.muyu.model.PayModel> getPayList();
    }
}
