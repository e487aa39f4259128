/*
 * Drives the user tab. It fills the avatar, name and tap counts from a LoginUser, sends row clicks
 * to other screens, to logout or to account deletion, and asks its BindWxPresent presenter for
 * fresh user info each time the tab becomes visible. Login state is held in both the application
 * process object and DataCenter; logout clears both, blanks the saved token, resets the tab
 * through updateUserInfo(null) and opens LoginActivity. The WeChat bind flow creates its IWXAPI
 * once, subscribes to login events on the shared bus, and passes a returned code that carries its
 * own state to the presenter.
 */
package com.zaldalor.muyu.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldalor.muyu.ApplicationProcess;
import com.zaldalor.muyu.R;
import com.zaldalor.muyu.ZApplication;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.databinding.FragmentMineBinding;
import com.zaldalor.muyu.event.WXLoginEvent;
import com.zaldalor.muyu.model.FishConfig;
import com.zaldalor.muyu.model.LoginUser;
import com.zaldalor.muyu.model.UserModel;
import com.zaldalor.muyu.present.BindWxPresent;
import com.zaldalor.muyu.ui.AboutActivity;
import com.zaldalor.muyu.ui.FeedBackActivity;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.UserCostActivity;
import com.zaldalor.muyu.ui.VipActivity;
import com.zaldalor.muyu.ui.WebViewActivity;
import com.zaldalor.muyu.ui.view.ShareDialog;
import com.zaldalor.muyu.wxapi.WXShareManager;

import app.mvp.BaseLazyFragment;
import app.bus.BusProvider;
import app.image.CornerMaskTransformation;
import app.util.DisplayUtils;
import app.util.PreferenceCache;

public class MineFragment extends BaseLazyFragment<BindWxPresent> implements View.OnClickListener {

    public ShareDialog shareDialog;
    /**
     * Assigned in onCreateView; updateUserInfo and the click wiring read it, so the view must
     * exist before they run.
     */
    public FragmentMineBinding binding;
    /**
     * Created on the first bindWx call; being null also guards the bus subscription, so the
     * callback is registered only with the first API instance.
     */
    public IWXAPI api;

    /**
     * Starts a WeChat authorization tagged "wechat_bind". The result does not come back from this
     * method; it arrives later as a WXLoginEvent on the bus.
     */
    private void bindWx() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getContext(), ApplicationProcess.APP_ID, true);
            BusProvider.getBus().subscribe(this, new RxBus.Callback() {
                @Override
                public void onEvent(Object o) {
                    WXLoginEvent event = (WXLoginEvent) o;
                    // Only events with a non-empty code and this method's own state are handled,
                    // so login callbacks for flows using another state are ignored. The phone and
                    // token sent with the code come from the current login user.
                    if (!event.wx_code.isEmpty() && event.state.equals("wechat_bind")) {
                        getP().bindWx(event.wx_code, ZApplication.getInstance().getProcess().getLoginUser().getPhone(), ZApplication.getInstance().getProcess().getLoginUser().getToken());
                    }
                }
            });

        }
        // Checked on every call and after the subscription, so a device without the client gets a
        // toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getActivity(), "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The state set below is the string the bus callback matches on; changing one means
        // changing the other.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_bind";
        api.sendReq(req);
    }


    @Override
    public BindWxPresent newP() {
        return new BindWxPresent();
    }

    private void gotoVipFragment() {
        startActivity(new Intent(getActivity(), VipActivity.class));
    }

    @Override
    public int getLayoutId() {
        // The view is built in onCreateView from FragmentMineBinding, so -1 stands in for a layout
        // resource id.
        return -1;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * 分享到 微信
     */
    private void shareToWX(boolean wxScene) {
        // The link comes from the app config held by the process object; the thumbnail is built
        // from the launcher icon below.
        String shareUrl = ZApplication.getInstance().getProcess().getAppConfig().share_addr;
        WXShareManager shareManager = WXShareManager.getInstance(getContext());
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_launcher);
        // ARGB_8888 keeps transparency when the icon may have any; a fully opaque icon uses
        // RGB_565, which needs half the bytes per pixel.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // The bitmap and the drawable bounds use the same intrinsic size, so draw fills the whole
        // bitmap with no scaling.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        shareManager.shareUrlToWX(wxScene, shareUrl, bitmap, getString(R.string.app_name), "PDF扫描识别王！注册后免费使用，赶快尝试吧！");
    }

    /**
     * Confirmation dialog for deleting the account: save asks the presenter to delete the user and
     * closes, cancel only closes, and a tap outside also dismisses it because it is cancelable.
     */
    private void showDelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.deluser_dialog, null);
        builder.setView(v);
        Button cancelBtn = v.findViewById(R.id.cancel);
        Button saveBtn = v.findViewById(R.id.save);

        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        v.findViewById(R.id.save).setOnClickListener(v1 -> {
            getP().delUser();
            dialog.dismiss();
        });
        v.findViewById(R.id.cancel).setOnClickListener(v1 -> {
            dialog.dismiss();
        });

        // A BitmapDrawable with no bitmap draws nothing, so the window shows only the inflated
        // layout's own background.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }


    /**
     * 发送SMS
     */
    public void sendSMS(String smsBody) {
        // With nothing after smsto:, no recipient is filled in, so the user picks one in the
        // messaging app.
        Uri smsToUri = Uri.parse("smsto:");//联系人地址
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);//设置动作
        intent.putExtra("sms_body", smsBody);//设置发送内容
        MineFragment.this.startActivity(intent);//发送短信
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A user not loaded yet is no logout: the server's answer fills the tab then.
        if (DataCenter.getInstance().getLoginUser() != null) {
            updateUserInfo(DataCenter.getInstance().getLoginUser());
        }
    }


    /**
     * Renders either the logged-out placeholder or the given user. It returns early when the
     * fragment is not attached, because getResources and Glide.with(this) need an attached
     * fragment.
     */
    public void updateUserInfo(LoginUser loginUser) {

        if (!isAdded()) {
            return;
        }
        // Null means logged out: every field returns to its placeholder text and the process login
        // flag is also cleared here.
        if (loginUser == null) {
            binding.userIcon.setImageDrawable(getResources().getDrawable(R.drawable.launcher));
            binding.loginStatus.setText("登录/注册");
            binding.useCount.setText("请登录后体验");
            binding.todayNum.setText("");
            binding.totalNum.setText("");
            ZApplication.getInstance().getProcess().setLogin(false);
            return;
        }

        // The avatar gets a 30dp radius on all four corners, converted to pixels for the screen
        // density.
        CornerMaskTransformation transformation = new CornerMaskTransformation(getContext(), DisplayUtils.dp2px(30f));
        //指定个别圆角
        transformation.setCorners(true, true, true, true);
        RequestOptions options =
                new RequestOptions()
                        .transform(transformation);
        Glide.with(this)
                .load(loginUser.getAvatar())
                .placeholder(R.drawable.launcher)
                .apply(options)
                .into(binding.userIcon);

        // The name falls back first to the saved user_name preference and then to the default
        // given here; a non-empty nickname from the user object replaces both.
        String userName = PreferenceCache.getInstance().prefs.getString("user_name", "匿名");
        if (!TextUtils.isEmpty(loginUser.getNickname())) {
            userName = loginUser.getNickname();
        }
        binding.loginStatus.setText(userName);
        // The usage hint is blanked for a logged-in user. The counts become text through string
        // concatenation, so a count of 0 shows as "0".
        binding.useCount.setText("");
        binding.todayNum.setText(loginUser.getTappingNumToday() + "");
        binding.totalNum.setText(loginUser.getTappingNumTotal() + "");

    }

    /**
     * Each row id maps to one action. The web rows open WebViewActivity with url and title extras,
     * and each url is read from the app config at click time.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.login_layout:
                // The header opens the login screen only while logged out; once logged in, a tap
                // does nothing.
                if (!ZApplication.getInstance().getProcess().isLogin()) {
                    intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.yjfk:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.cjwt:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().help_addr);
                intent.putExtra("title", "常见问题");
                startActivity(intent);
                break;
            case R.id.fwxy:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_agreement_addr);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.gywm:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.qchc:
                // Glide's image cache: memory here, disk off the main thread.
                Glide glide = Glide.get(getContext());
                glide.clearMemory();
                // clearDiskCache must not run on the main thread, so it runs on its own thread.
                // The toast appears at once, before the disk clear has finished.
                new Thread(glide::clearDiskCache).start();
                Toast.makeText(getContext(), "已经清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ysxy:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", ZApplication.getInstance().getProcess().getAppConfig().user_privacy_addr);
                startActivity(intent);
                break;
            case R.id.tcdl:
                logout();
                break;
            case R.id.yhzx:
                // Account deletion is offered only to a logged-in user; otherwise the click
                // returns without any message.
                if (!ZApplication.getInstance().getProcess().isLogin()) {
                    return;
                }
                showDelDialog();
                break;
            case R.id.user_post:
                intent = new Intent(getActivity(), UserCostActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Clears login state in the process object, in DataCenter and in the saved token preference,
     * resets this tab, gives MainActivity a default FishConfig when it is the host, and opens
     * LoginActivity.
     */
    public void logout() {
        ZApplication.getInstance().getProcess().setLogin(false);
        DataCenter.getInstance().setLoginUser(null);
        DataCenter.getInstance().setToken("");

        // The token is overwritten with an empty string rather than removed, and apply writes it
        // in the background.
        PreferenceCache.getInstance().prefs.edit().putString("token", "").apply();

        updateUserInfo(null);
        // The instanceof check also fails for a null activity, so the config reset is skipped when
        // the fragment has no MainActivity host.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateConfig(new FishConfig());
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * On success, marks the process as logged in and stores the user data from the model. On
     * failure, only a toast with the server message is shown, and the stored login state is left
     * unchanged.
     */
    public void showGetUserInfoResult(
            boolean result_code,
            String result_msg, UserModel userModel) {
        if (result_code) {
            ZApplication.getInstance().getProcess().setLogin(true);
            ZApplication.getInstance().getProcess().setLoginUser(userModel.getData());
        } else {
            showToast("绑定失败: " + result_msg);
        }
    }

    public void showBindResult(
            boolean result_code,
            String result_msg,
            String wxCode) {
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; every clickable row is then wired to this fragment's onClick.
        binding = FragmentMineBinding.inflate(inflater);
        binding.loginLayout.setOnClickListener(this);
        binding.yjfk.setOnClickListener(this);
        binding.cjwt.setOnClickListener(this);
        binding.fwxy.setOnClickListener(this);
        binding.ysxy.setOnClickListener(this);
        binding.gywm.setOnClickListener(this);
        binding.qchc.setOnClickListener(this);
        binding.tcdl.setOnClickListener(this);

        binding.yhzx.setOnClickListener(this);
        binding.userPost.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartLazy() {
        super.onStartLazy();
    }

    @Override
    public void onStopLazy() {
        super.onStopLazy();
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //刷新用户信息
            getP().getLoginUserInfo();
        }
    }

}
