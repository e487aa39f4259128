/*
 * Lets the user pay for one item, described by intent extras, using one of three mutually
 * exclusive methods: Alipay, WeChat Pay or points. A click on the pay button maps mType to an item
 * code (fish 0, background 1, wallpaper 2). It then asks the presenter to buy with the checked
 * method while a loading dialog is shown. Alipay results come back from a worker thread through
 * mHandler, and PayEvent results arrive through the bus subscription made in initData. Both paths
 * end in showAlert, which refreshes the fish config and shows a dialog whose OK button closes the
 * screen.
 */
package com.zaldalor.muyu.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wang.avi.AVLoadingIndicatorView;
import com.zy.zms.common.view.ZNavBar;
import com.zaldalor.muyu.ApplicationProcess;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.event.PayEvent;
import com.zaldalor.muyu.model.MuyuResponse;
import com.zaldalor.muyu.model.PayResult;
import com.zaldalor.muyu.model.WxPayResponse;
import com.zaldalor.muyu.net.Api;
import com.zaldalor.muyu.present.PayPresent;
import com.zaldalor.muyu.ui.view.ProgressDialogUtil;

import app.bus.BusProvider;
import app.net.http.ApiException;
import app.net.http.ApiResultMapper;
import app.net.http.CallbackSubscriber;
import app.net.http.SchedulerTransformer;
import app.text.AppUtils;

import java.util.Map;

public class PayActivity extends BaseActivity<PayPresent> implements View.OnClickListener {
    public static final String TAG = "PayActivity";
    @BindView(R.id.alipay_layout)
    public RelativeLayout alipayLayout;
    @BindView(R.id.weixinpay_layout)
    public RelativeLayout weixinpayLayout;
    @BindView(R.id.jifen_layout)
    public RelativeLayout jifenLayout;
    @BindView(R.id.pay_radio_alipay)
    public CheckBox pay_radio_alipay;
    @BindView(R.id.pay_radio_weixin)
    public CheckBox pay_radio_weixin;
    @BindView(R.id.pay_radio_jifen)
    public CheckBox pay_radio_jifen;
    @BindView(R.id.pay_loading)
    public FrameLayout pay_loading;
    @BindView(R.id.pay_avi_view)
    public AVLoadingIndicatorView pay_avi_view;
    @BindView(R.id.pay_btn)
    public Button pay_btn;
    @BindView(R.id.pay_price)
    public TextView pay_price;
    @BindView(R.id.pay_desc)
    public TextView pay_desc;
    @BindView(R.id.navbar)
    public ZNavBar navbar;
    /**
     * Item kind from the "type" extra. startPay only acts on "fish", "background" or "wallpaper",
     * and initData stops early when it is null or empty.
     */
    public String mType = "";
    /**
     * Item id from the "id" extra, -1 when the extra is absent; it is passed unchanged to every
     * presenter buy call.
     */
    public int mBuyId = -1;
    public String mName = "";
    /**
     * Shown as the price while Alipay or WeChat is selected; mIntegral is shown instead while
     * points are selected.
     */
    public String mPrice = "";
    public String mIntegral = "";
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";

    public static final int SDK_PAY_FLAG = 1;

    public static final int SDK_AUTH_FLAG = 2;
    /**
     * Loading dialog created by each start method and dismissed by the handler, the bus callback,
     * payFail, showAlert and onDestroy; it stays null until a payment starts.
     */
    public Dialog dialog;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that builds the
     * activity, the main thread. This lets the worker thread in alipayV2 hand its result back for
     * UI work.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message message) {
            switch (message.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    String str = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success here; any other status shows
                    // the failure alert.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        dialog.dismiss();
                        showAlert(PayActivity.this, "支付成功");
                    } else {
                        dialog.dismiss();
                        showAlert(PayActivity.this, "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    dialog.dismiss();
                    break;
                }
                default:
                    dialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public PayPresent newP() {
        return new PayPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navbar.setBackOnClickListenser(v -> {
            finish();
        });
        alipayLayout.setOnClickListener(this);
        weixinpayLayout.setOnClickListener(this);
        jifenLayout.setOnClickListener(this);
        pay_radio_alipay.setOnClickListener(this);
        pay_radio_weixin.setOnClickListener(this);
        pay_radio_jifen.setOnClickListener(this);
        pay_btn.setOnClickListener(this);
        // A missing string extra yields null, which the TextUtils checks below accept without
        // throwing.
        mType = getIntent().getStringExtra("type");
        mBuyId = getIntent().getIntExtra("id", -1);
        mName = getIntent().getStringExtra("name");
        mPrice = getIntent().getStringExtra("price");
        mIntegral = getIntent().getStringExtra("integral");

        // Without a type nothing else is set up: no price text, no description and no bus
        // subscription. The pay button then does nothing, since startPay matches no type.
        if (TextUtils.isEmpty(mType)) {
            return;
        }
        // Wallpaper cannot be bought with points, so that row is hidden; startPayWall also refuses
        // to run unless WeChat or Alipay is checked.
        if (TextUtils.equals("wallpaper", mType)) {
            jifenLayout.setVisibility(View.GONE);
        }
        pay_price.setText(AppUtils.newBuilder("价格：").append(mPrice).toString());
        pay_desc.setText(mName);

        // Subscribed with this activity as the key that onDestroy passes to unregister. An errCode
        // of 0 is success; any other code shows msg.msg in the alert.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<PayEvent>() {
            @Override
            public void onEvent(PayEvent msg) {
                int code = msg.errCode;
                if (code != 0) {
                    dialog.dismiss();
                    showAlert(PayActivity.this, msg.msg);
                } else {
                    showAlert(PayActivity.this, "支付成功");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A CheckBox flips its own state before this listener runs, so clicking an already checked
        // box would uncheck it. Re-checking it and clearing the other two keeps the clicked method
        // checked and the rest unchecked. Clicks on the surrounding row go to the same case.
        switch (v.getId()) {
            case R.id.pay_radio_alipay:
            case R.id.alipay_layout:
                if (!pay_radio_alipay.isChecked()) {
                    pay_radio_alipay.setChecked(true);
                }
                pay_radio_weixin.setChecked(false);
                pay_radio_jifen.setChecked(false);
                pay_price.setText(AppUtils.newBuilder("价格：").append(mPrice).toString());
                break;
            case R.id.pay_radio_weixin:
            case R.id.weixinpay_layout:
                if (!pay_radio_weixin.isChecked()) {
                    pay_radio_weixin.setChecked(true);
                }
                pay_radio_alipay.setChecked(false);
                pay_radio_jifen.setChecked(false);
                pay_price.setText(AppUtils.newBuilder("价格：").append(mPrice).toString());
                break;
            case R.id.pay_radio_jifen:
            case R.id.jifen_layout:
                if (!pay_radio_jifen.isChecked()) {
                    pay_radio_jifen.setChecked(true);
                }
                pay_radio_alipay.setChecked(false);
                pay_radio_weixin.setChecked(false);
                // Points show the mIntegral amount under their own label, while both money methods
                // show mPrice.
                pay_price.setText(AppUtils.newBuilder("功德：").append(mIntegral).toString());
                break;
            case R.id.pay_btn:
                startPay();
            default:
                break;
        }
    }


    /**
     * Picks the handler by item kind; the handler passes 0, 1 or 2 as the first presenter
     * argument. Any other type does nothing.
     */
    private void startPay() {
        if (TextUtils.equals(mType, "fish")) {
            startPayFish();
        } else if (TextUtils.equals(mType, "background")) {
            startPayBg();
        } else if (TextUtils.equals(mType, "wallpaper")) {
            startPayWall();
        }
    }

    private void startPayBg() {
        dialog = ProgressDialogUtil.showDialogForLoading(this, "正在等待支付...");
        // Points are the fallback. If neither WeChat nor Alipay is checked, including when no box
        // is checked, buyJifen is called.
        if (pay_radio_weixin.isChecked()) {
            getP().buyWx(1, mBuyId);
        } else if (pay_radio_alipay.isChecked()) {
            getP().buyAlipay(1, mBuyId);
        } else {
            getP().buyJifen(1, mBuyId);
        }
    }

    private void startPayFish() {
        dialog = ProgressDialogUtil.showDialogForLoading(this, "正在等待支付...");
        if (pay_radio_weixin.isChecked()) {
            getP().buyWx(0, mBuyId);
        } else if (pay_radio_alipay.isChecked()) {
            getP().buyAlipay(0, mBuyId);
        } else {
            getP().buyJifen(0, mBuyId);
        }
    }

    private void startPayWall() {
        // Returns before the loading dialog is created, so with points or nothing selected the
        // click has no visible effect.
        if (!pay_radio_weixin.isChecked() && !pay_radio_alipay.isChecked()) {
            return;
        }
        dialog = ProgressDialogUtil.showDialogForLoading(this, "正在等待支付...");
        if (pay_radio_weixin.isChecked()) {
            getP().buyWx(2, mBuyId);
        } else if (pay_radio_alipay.isChecked()) {
            getP().buyAlipay(2, mBuyId);
        }
    }

    /**
     * Dismisses the loading dialog if it is showing, then toasts the message after the failure
     * prefix; the screen stays open for another attempt.
     */
    public void payFail(String s) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Toast.makeText(this, "购买失败:" + s, Toast.LENGTH_SHORT).show();
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result
     * map is sent to mHandler as SDK_PAY_FLAG so the alert is built on the main thread. Only a
     * non-null result is forwarded.
     */
    public void alipayV2(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            if (result != null) {
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }

        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies each field of the given payment info into a WeChat PayReq and hands it to the WeChat
     * app. A false return from sendReq is reported through payFail; exceptions are only printed.
     */
    public void wxPay(WxPayResponse.WxPayInfo info) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, ApplicationProcess.APP_ID, true);
            PayReq request = new PayReq();
            request.appId = info.getAppid();
            request.partnerId = info.getPartnerid();
            request.prepayId = info.getPrepayid();
            request.nonceStr = info.getNoncestr();
            request.timeStamp = info.getTimestamp();
            request.packageValue = info.getPkg();
            request.sign = info.getSign();
            request.signType = info.getSignType();
            request.extData = "";
            if (!api.sendReq(request)) {
                payFail("未能调起微信支付");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the fish config first, then shows the message. Pressing OK finishes the activity,
     * while the optional listener only reacts to dismissal.
     */
    private void showAlert(Context ctx, String info, DialogInterface.OnDismissListener listener) {
        updateData();
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PayActivity.this.finish();
            }
        }).setOnDismissListener(listener).show();
    }

    /**
     * Closes a still-showing loading dialog so it does not outlive the window. It also drops the
     * bus subscription so PayEvent callbacks stop reaching this activity. Both happen before
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Used by the handler and the bus callback. It removes the loading dialog before the result
     * alert appears and passes no dismiss listener.
     */
    public void showAlert(Context ctx, String info) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        showAlert(ctx, info, null);
    }

    /**
     * Requests the fish config with the stored token. On a non-null response with code 0 the new
     * config replaces the one in DataCenter; errors are only logged, and the alert does not wait
     * for this request.
     */
    private void updateData() {
        Api.getMuyuService().getFishConfig(DataCenter.getInstance().getToken()).compose(new ApiResultMapper<MuyuResponse>()).compose(new SchedulerTransformer<MuyuResponse>())
                .subscribe(new CallbackSubscriber<MuyuResponse>() {
                    @Override
                    public void onApiError(ApiException exception) {
                        Log.i(TAG, "getFishConfig onFail");
                    }

                    @Override
                    public void onNext(MuyuResponse response) {
                        Log.i(TAG, "getFishConfig onNext");
                        if (response != null) {
                            if (response.getCode() == 0) {
                                DataCenter.getInstance().setFishConfig(response.getFishConfig());
                            }
                        }
                    }
                });
    }
}
