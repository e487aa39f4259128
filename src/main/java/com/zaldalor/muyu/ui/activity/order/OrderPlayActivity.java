/*
 * Payment screen for one order whose id, price, integral and type arrive as intent extras put
 * there by Companion.start. The user picks alipay, wechat or balance through selectPayMethod,
 * which stores the choice in payMethod and updates the icons and the shown amount. startPay
 * switches first on the order type and then on payMethod, asks OrderRepository for the matching
 * request, and passes it a success consumer and an error consumer. The success consumer either
 * launches WechatPayHelper or AlipayHelper, or, for balance, posts straight to PayResultBus. The
 * PayResultBus subscriber set up in initViews closes the screen once a successful result arrives.
 */
package com.zaldalor.muyu.ui.activity.order;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldalor.muyu.R;
import com.zaldalor.muyu.base.AppBaseActivity;
import com.zaldalor.muyu.ui.dto.BaseResDto;
import com.zaldalor.muyu.wxapi.WechatPayDto;

import g6.ListUtils;

import i6.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import p7.AlipayHelper;
import p7.PayResult;

import r6.ActivityOrderPlayBinding;

import t7.WechatPayHelper;

import w6.OrderRepository;

import z7.Consumer;

import kotlin.jvm.functions.Function1;

public final class OrderPlayActivity extends AppBaseActivity<ActivityOrderPlayBinding> {

    /**
     * Single companion object that holds the start helper; the null argument only selects its
     * marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * getIntent() has no value while the constructor runs, so each extra is read lazily on first
     * access and then cached by the Lazy.
     */
    private final Lazy<String> shoppingId;
    private final Lazy<String> priceText;
    private final Lazy<String> integralText;
    private final Lazy<String> orderType;
    /**
     * Holds one of "alipay", "wechat" or "balance", and startPay reads it to choose the payment
     * branch.
     */
    private String payMethod;

    public OrderPlayActivity() {
        super(R.layout.activity_order_play);
        // A missing "id" extra is passed to ListUtils.orDefault with "0" as the fallback, and the
        // other three fields work the same way.
        shoppingId = LazyKt.lazy(() -> ListUtils.orDefault(
                getIntent().getStringExtra("id"),
                "0"
        ));
        priceText = LazyKt.lazy(() -> ListUtils.orDefault(
                getIntent().getStringExtra("price"),
                "0"
        ));
        integralText = LazyKt.lazy(() -> ListUtils.orDefault(
                getIntent().getStringExtra("integral"),
                "0"
        ));
        orderType = LazyKt.lazy(() -> ListUtils.orDefault(
                getIntent().getStringExtra("type"),
                "0"
        ));
        // Alipay is the method used if selectPayMethod is never called; the selection icons are
        // not set here.
        payMethod = "alipay";
    }

    /**
     * Nothing is loaded here, because everything the screen shows comes from the intent extras.
     */
    @Override
    protected void onCreateData() {
    }

    /**
     * Maps id 1 to alipay, 2 to wechat and 3 to balance, highlights the matching icon and resets
     * the other two. Any other id changes nothing.
     */
    public void selectPayMethod(int id) {
        switch (id) {
            // Card payments show the price extra. For example, with price "9.9" and integral "990"
            // the price view shows "9.9".
            case 1:
                payMethod = "alipay";
                ((ActivityOrderPlayBinding) getBinding()).ivAlipaySelect.setImageResource(R.drawable.icon_select_color);
                ((ActivityOrderPlayBinding) getBinding()).ivWechatSelect.setImageResource(R.drawable.icon_select_default);
                ((ActivityOrderPlayBinding) getBinding()).ivBalanceSelect.setImageResource(R.drawable.icon_select_default);
                ((ActivityOrderPlayBinding) getBinding()).tvPrice.setText(getPriceText());
                break;
            case 2:
                payMethod = "wechat";
                ((ActivityOrderPlayBinding) getBinding()).ivAlipaySelect.setImageResource(R.drawable.icon_select_default);
                ((ActivityOrderPlayBinding) getBinding()).ivWechatSelect.setImageResource(R.drawable.icon_select_color);
                ((ActivityOrderPlayBinding) getBinding()).ivBalanceSelect.setImageResource(R.drawable.icon_select_default);
                ((ActivityOrderPlayBinding) getBinding()).tvPrice.setText(getPriceText());
                break;
            // Balance shows the integral extra instead of the price, so with the same extras the
            // view shows "990".
            case 3:
                payMethod = "balance";
                ((ActivityOrderPlayBinding) getBinding()).ivAlipaySelect.setImageResource(R.drawable.icon_select_default);
                ((ActivityOrderPlayBinding) getBinding()).ivWechatSelect.setImageResource(R.drawable.icon_select_default);
                ((ActivityOrderPlayBinding) getBinding()).ivBalanceSelect.setImageResource(R.drawable.icon_select_color);
                ((ActivityOrderPlayBinding) getBinding()).tvPrice.setText(getIntegralText());
                break;
        }

    }

    @Override
    protected void initViews() {
        // Lets the data-binding layout observe LiveData against this activity's lifecycle.
        getBinding().setLifecycleOwner(this);
        ((ActivityOrderPlayBinding) getBinding()).tvPrice.setText(getPriceText());
        // startPay's Wallpaper branch has no balance request (its "balance" case only breaks), and
        // here the balance row and its divider are hidden for that type.
        if (Intrinsics.areEqual(getType(), "Wallpaper")) {
            ((ActivityOrderPlayBinding) getBinding()).layoutBalance.setVisibility(View.GONE);
            ((ActivityOrderPlayBinding) getBinding()).balanceDivider.setVisibility(View.GONE);
        }

        // Subscribes to PayResultBus with this activity as lifecycle owner, so results are
        // delivered while the screen exists, including those posted by the balance success
        // handlers.
        v6.EventSubscriber.observe(
                v6.PayResultBus.Companion.getInstance(),
                this,
                new Function1<PayResult, Unit>() {
                    @Override
                    public final Unit invoke(PayResult bus) {
                        // A null event or a null isSuccess falls back to false, so only an
                        // explicit success closes the screen. Failures leave it open.
                        if ((Boolean) ListUtils.orDefault(bus != null ? bus.isSuccess() : null, false)) {
                            // The order type is posted before finish() so listeners on
                            // OrderPaidBus learn which kind of order was paid.
                            v6.OrderPaidBus.Companion.getInstance().post(getType());
                            finish();
                        }
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * A type other than "BackGround", "MuYu" or "Wallpaper", or a payMethod with no matching case,
     * sends no request and shows nothing.
     */
    public final void startPay() {
        switch (getType()) {
            case "BackGround": {
                switch (payMethod) {
                    case "wechat": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        // The order id comes from the "id" extra, or "0" when that extra was
                        // missing.
                        m_2 request = orderRepository.wechatPayBackGround(this, orderId);
                        // On success the returned WechatPayDto is handed to WechatPayHelper to
                        // open the wechat payment.
                        Function1<BaseResDto<WechatPayDto>, Unit> resultHandler = new Function1<BaseResDto<WechatPayDto>, Unit>() {
                            @Override
                            public final Unit invoke(BaseResDto<WechatPayDto> value) {
                                WechatPayHelper.pay(OrderPlayActivity.this, value.getDataDto());
                                return Unit.INSTANCE;
                            }
                        };
                        // The lambda casts the delivered value and forwards it to the handler
                        // through a static helper.
                        Consumer<? super BaseResDto<WechatPayDto>> successConsumer =
                                value -> acceptWechatBackGround(resultHandler, (BaseResDto<WechatPayDto>) value);
                        Function1<Throwable, Unit> errorHandler = BackGroundWechatErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectWechatBackGround(errorHandler, (Throwable) value);
                        // Hands both consumers to the request: the response goes to the success
                        // consumer and a failure goes to the error consumer, whose handler shows
                        // the message as a toast.
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                    case "alipay": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.alipayBackGround(this, orderId);
                        Function1<BaseResDto<Object>, Unit> resultHandler = new Function1<BaseResDto<Object>, Unit>() {
                            @Override
                            public final Unit invoke(BaseResDto<Object> value) {
                                AlipayHelper alipayHelper = new AlipayHelper();
                                // The response data object is turned into text with toString() and
                                // passed to AlipayHelper as the payment string.
                                alipayHelper.pay(OrderPlayActivity.this, value.getDataDto().toString());
                                return Unit.INSTANCE;
                            }
                        };
                        Consumer<? super BaseResDto<Object>> successConsumer =
                                value -> acceptAlipayBackGround(resultHandler, (BaseResDto<Object>) value);
                        Function1<Throwable, Unit> errorHandler = BackGroundAlipayErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectAlipayBackGround(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                    case "balance": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.balancePayBackGround(this, orderId);
                        // Balance uses a shared success singleton instead of an SDK launch; it
                        // posts a successful PayResult directly to the bus.
                        Function1<BaseResDto<Object>, Unit> successHandler = BackGroundBalanceSuccessHandler.INSTANCE;
                        Consumer<? super BaseResDto<Object>> successConsumer =
                                value -> acceptBalanceBackGround(successHandler, (BaseResDto<Object>) value);
                        Function1<Throwable, Unit> errorHandler = BackGroundBalanceErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectBalanceBackGround(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                }
                break;
            }
            // Same three branches as "BackGround", but with the MuYu repository calls and the MuYu
            // handler singletons.
            case "MuYu": {
                switch (payMethod) {
                    case "wechat": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.wechatPayMuYu(this, orderId);
                        Function1<BaseResDto<WechatPayDto>, Unit> resultHandler = new Function1<BaseResDto<WechatPayDto>, Unit>() {
                            @Override
                            public final Unit invoke(BaseResDto<WechatPayDto> value) {
                                WechatPayHelper.pay(OrderPlayActivity.this, value.getDataDto());
                                return Unit.INSTANCE;
                            }
                        };
                        Consumer<? super BaseResDto<WechatPayDto>> successConsumer =
                                value -> acceptWechatMuYu(resultHandler, (BaseResDto<WechatPayDto>) value);
                        Function1<Throwable, Unit> errorHandler = MuYuWechatErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectWechatMuYu(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                    case "alipay": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.alipayMuYu(this, orderId);
                        Function1<BaseResDto<Object>, Unit> resultHandler = new Function1<BaseResDto<Object>, Unit>() {
                            @Override
                            public final Unit invoke(BaseResDto<Object> value) {
                                AlipayHelper alipayHelper = new AlipayHelper();
                                alipayHelper.pay(OrderPlayActivity.this, value.getDataDto().toString());
                                return Unit.INSTANCE;
                            }
                        };
                        Consumer<? super BaseResDto<Object>> successConsumer =
                                value -> acceptAlipayMuYu(resultHandler, (BaseResDto<Object>) value);
                        Function1<Throwable, Unit> errorHandler = MuYuAlipayErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer = value -> rejectAlipayMuYu(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                    case "balance": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.balancePayMuYu(this, orderId);
                        Function1<BaseResDto<Object>, Unit> successHandler = MuYuBalanceSuccessHandler.INSTANCE;
                        Consumer<? super BaseResDto<Object>> successConsumer =
                                value -> acceptBalanceMuYu(successHandler, (BaseResDto<Object>) value);
                        Function1<Throwable, Unit> errorHandler = MuYuBalanceErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectBalanceMuYu(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                }
                break;
            }
            // Only wechat and alipay send requests for Wallpaper orders.
            case "Wallpaper": {
                switch (payMethod) {
                    case "wechat": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.wechatPayWallpaper(this, orderId);
                        Function1<BaseResDto<WechatPayDto>, Unit> resultHandler = new Function1<BaseResDto<WechatPayDto>, Unit>() {
                            @Override
                            public final Unit invoke(BaseResDto<WechatPayDto> value) {
                                WechatPayHelper.pay(OrderPlayActivity.this, value.getDataDto());
                                return Unit.INSTANCE;
                            }
                        };
                        Consumer<? super BaseResDto<WechatPayDto>> successConsumer =
                                value -> acceptWechatWallpaper(resultHandler, (BaseResDto<WechatPayDto>) value);
                        Function1<Throwable, Unit> errorHandler = WallpaperWechatErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectWechatWallpaper(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                    case "alipay": {
                        OrderRepository orderRepository = OrderRepository.INSTANCE;
                        String orderId = getShoppingId();
                        m_2 request = orderRepository.alipayWallpaper(this, orderId);
                        Function1<BaseResDto<Object>, Unit> resultHandler = new Function1<BaseResDto<Object>, Unit>() {
                            @Override
                            public final Unit invoke(BaseResDto<Object> value) {
                                AlipayHelper alipayHelper = new AlipayHelper();
                                alipayHelper.pay(OrderPlayActivity.this, value.getDataDto().toString());
                                return Unit.INSTANCE;
                            }
                        };
                        Consumer<? super BaseResDto<Object>> successConsumer =
                                value -> acceptAlipayWallpaper(resultHandler, (BaseResDto<Object>) value);
                        Function1<Throwable, Unit> errorHandler = WallpaperAlipayErrorHandler.INSTANCE;
                        Consumer<? super Throwable> errorConsumer =
                                value -> rejectAlipayWallpaper(errorHandler, (Throwable) value);
                        request.e(successConsumer, errorConsumer);
                        break;
                    }
                    // No request is made, so choosing balance for a Wallpaper order makes startPay
                    // do nothing.
                    case "balance": {
                        break;
                    }
                }
            }
        }
    }

    // Each of these forwards a subscription callback to its handler.
    private static <T> void acceptWechatBackGround(Function1<T, Unit> handler, T value) {
        // The type parameter T lets one helper shape serve both BaseResDto responses and
        // Throwables. The casts in startPay's lambdas supply T.
        handler.invoke(value);
    }

    private static <T> void rejectWechatBackGround(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    /**
     * Balance forwarders receive the shared success and error singletons rather than handlers
     * created for each call.
     */
    private static <T> void acceptBalanceBackGround(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectBalanceBackGround(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void acceptWechatWallpaper(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectWechatWallpaper(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void acceptAlipayMuYu(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectAlipayMuYu(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void acceptWechatMuYu(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectWechatMuYu(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void acceptBalanceMuYu(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectBalanceMuYu(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void acceptAlipayWallpaper(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectAlipayWallpaper(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void acceptAlipayBackGround(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    private static <T> void rejectAlipayBackGround(Function1<T, Unit> handler, T value) {
        handler.invoke(value);
    }

    /**
     * Reading a value triggers the lazy read of its extra on the first call; later calls return
     * the cached string.
     */
    private String getShoppingId() {
        return (String) shoppingId.getValue();
    }

    private String getPriceText() {
        return (String) priceText.getValue();
    }

    private String getIntegralText() {
        return (String) integralText.getValue();
    }

    /**
     * Compared against "BackGround", "MuYu" and "Wallpaper" in startPay, and against "Wallpaper"
     * in initViews. The same value is posted to OrderPaidBus on success.
     */
    private String getType() {
        return (String) orderType.getValue();
    }

    public static final class Companion {
        /**
         * Every argument is stored as a String extra under the key that the lazy fields read. A
         * null argument becomes an absent extra there, which falls back to "0".
         */
        public final void start(Context context, String id, String price, String integral, String type) {
            Intent intent = new Intent(context, OrderPlayActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("price", price);
            intent.putExtra("integral", integral);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

        private Companion() {
        }

        /**
         * The marker is ignored; this constructor only lets the outer class's static field create
         * the companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
