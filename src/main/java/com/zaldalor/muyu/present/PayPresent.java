/*
 * Starts purchases for PayActivity by asking the server for an Alipay order, a WeChat Pay order or
 * a jifen payment for an item id, then hands the reply to the view. payType is compared against
 * FISH, BACKGROUD and WALLPAPER to pick which service call is made. Each chain maps the result,
 * applies the scheduler transformer and is bound to the activity's lifecycle. Failures reach the
 * view through payFail, with the server message when a reply came and an empty string otherwise.
 */
package com.zaldalor.muyu.present;

import android.util.Log;

import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.model.AliPayResponse;
import com.zaldalor.muyu.model.BaseModel;
import com.zaldalor.muyu.model.ReqBean;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.model.WxPayResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.ui.PayActivity;

import app.mvp.BasePresent;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;

import io.reactivex.Flowable;

public class PayPresent extends BasePresent<PayActivity> {
    public static final String TAG = "PayPresent";
    /**
     * These values of payType pick the endpoint in each buy method; for example, payType 1 in
     * buyWx calls buyBgWx, and payType 2 in buyAlipay calls buyWallAliPay.
     */
    public static final int FISH = 0;
    public static final int BACKGROUD = 1;
    public static final int WALLPAPER = 2;

    public void buyAlipay(int payType,int id) {
        ReqBean.BuyInfo info = new ReqBean.BuyInfo();
        info.token = DataCenter.getInstance().getToken();
        info.id = id;
        Flowable<AliPayResponse> apiCall;
        // A payType other than 0, 1 or 2 returns at once, so no request is made and the view is
        // not told.
        if (payType == FISH) {
            apiCall = Api.getMuyuService().buyFishAliPay(info);
        }else if (BACKGROUD ==payType) {
            apiCall = Api.getMuyuService().buyBgAliPay(info);
        } else if (WALLPAPER ==payType) {
            apiCall = Api.getMuyuService().buyWallAliPay(info);
        } else {
            return;
        }

        // The chain is built only after an endpoint was chosen, so the three Alipay endpoints
        // share one reply handler.
        apiCall.compose(new ApiResultMapper<AliPayResponse>())
                .compose(new SchedulerTransformer<AliPayResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<AliPayResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "buyAli onFail");
                        // An error from the call has no server message, so payFail gets an empty
                        // string.
                        getV().payFail("");
                    }

                    @Override
                    public void onNext(AliPayResponse response) {
                        Log.i(TAG, "buyAli onNext");
                        // Only code 0 counts as success, and the order data is handed to alipayV2
                        // in its string form.
                        if (response != null &&response.getCode() == 0) {
                            getV().alipayV2(response.getData().toString());
                        } else {
                            // A non-zero code passes the server msg on; a null reply gives an
                            // empty string instead.
                            getV().payFail(response != null ? response.getMsg() : "");
                        }
                    }

                });
    }

    public void buyJifen(int payType,int id) {
        ReqBean.BuyInfo info = new ReqBean.BuyInfo();
        info.token = DataCenter.getInstance().getToken();
        info.id = id;
        Flowable<BaseModel> apiCall;
        // Only FISH has its own jifen endpoint; any other payType, WALLPAPER or an unknown value
        // included, goes to the background jifen call.
        if (FISH == payType) {
            apiCall = Api.getMuyuService().buyFishJifen(info);
        } else {
            apiCall = Api.getMuyuService().buyBgJifen(info);
        }

        apiCall.compose(new ApiResultMapper<BaseModel>())
                .compose(new SchedulerTransformer<BaseModel>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<BaseModel>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "buyBgWx onFail");
                        getV().payFail("");
                    }

                    @Override
                    public void onNext(BaseModel response) {
                        Log.i(TAG, "buyBgWx onNext");
                        if (response != null&&response.getCode() ==0) {
                            // No client-side pay step follows a code-0 reply; the view only shows
                            // an alert, with itself passed as the first argument.
                            getV().showAlert(getV(),"积分支付成功");
                        } else {
                            getV().payFail(response != null ? response.getMsg() : "");
                        }
                    }

                });
    }

    public void buyWx(int payType,int id) {
        ReqBean.BuyInfo info = new ReqBean.BuyInfo();
        info.token = DataCenter.getInstance().getToken();
        info.id = id;
        Flowable<WxPayResponse> apiCall;
        // Same choice as in buyAlipay: an unknown payType returns without a request or any
        // callback to the view.
        if (payType == FISH) {
            apiCall = Api.getMuyuService().buyFishWx(info);
        } else if (BACKGROUD ==payType) {
            apiCall = Api.getMuyuService().buyBgWx(info);
        } else if (WALLPAPER ==payType) {
            apiCall = Api.getMuyuService().buyWallWx(info);
        } else {
            return;
        }

        apiCall.compose(new ApiResultMapper<WxPayResponse>())
                .compose(new SchedulerTransformer<WxPayResponse>())
                .compose(getV().bindToLifecycle())
                .subscribe(new CallbackSubscriber<WxPayResponse>() {
                    @Override
                    public void onApiError(ApiException e) {
                        Log.i(TAG, "buyBgWx onFail");
                        getV().payFail("");
                    }

                    @Override
                    public void onNext(WxPayResponse response) {
                        Log.i(TAG, "buyBgWx onNext");
                        if (response != null&&response.getCode() ==0) {
                            // The WeChat order data goes to wxPay as the object the server
                            // returned, not as a string as on the Alipay path.
                            getV().wxPay(response.getData());
                        } else {
                            getV().payFail(response != null ? response.getMsg() : "");
                        }
                    }

                });
    }



    public void checkAliPayOrder(String order_id, String pay_type, UserModel.User user){
        ReqBean.CheckOrderReqBean checkOrderReqBean = new ReqBean.CheckOrderReqBean();
        checkOrderReqBean.order_id = order_id;
        checkOrderReqBean.token = user.getToken();
        checkOrderReqBean.phone = user.getPhone();
        checkOrderReqBean.pay_type = pay_type;
    }

    public void createAliPayOrder(String order_conf_id,String pay_type, UserModel.User user){
        ReqBean.PayOrderReqBean p = new ReqBean.PayOrderReqBean();
        p.order_conf_id = order_conf_id;
        p.user_id = ""+user.getUser_id();
        p.token = user.getToken();
        p.phone = user.getPhone();
        p.pay_type = pay_type;
    }

}
