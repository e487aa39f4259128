/*
 * Robolectric tests that drive the account screens against Backend's local HTTP server. Each test
 * opens activities, types into their fields and clicks, then checks toasts, stored preferences,
 * DataCenter's token and what the server says about that token. Every activity is opened through
 * open, which records its controller in a shared static list; helpers look screens up in that
 * list, and closeScreens tears them down after each test. Conditions that depend on a server
 * answer are polled with Backend.waitFor rather than asserted at once.
 */
package com.zaldalor.muyu;

import static com.zaldalor.muyu.Backend.server;
import static com.zaldalor.muyu.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zaldalor.muyu.data.DataCenter;
import com.zaldalor.muyu.ui.BindPhoneActivity;
import com.zaldalor.muyu.ui.ChangepwdActivity;
import com.zaldalor.muyu.ui.DelUserActivity;
import com.zaldalor.muyu.ui.FindpwdActivity;
import com.zaldalor.muyu.ui.LoginActivity;
import com.zaldalor.muyu.ui.MainActivity;
import com.zaldalor.muyu.ui.RegisterActivity;
import com.zaldalor.muyu.ui.SplashActivity;
import com.zaldalor.muyu.ui.fragment.MineFragment;
import com.zaldalor.muyu.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.PreferenceCache;

/** The account jobs: login, WeChat login, register, forgot password, and the screens started by intent. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Kept in opening order so that teardown can reverse it. The list is static, so it is emptied
     * after every test.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    // ---- driving the screens (MineTabTest uses these too) ----

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume until it is visible, so its
        // start-up work has run before the helper returns.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    static ActivityController<?> controller(Activity activity) {
        // Matches by identity. It throws NoSuchElementException for an activity that was not
        // opened through open.
        return opened.stream().filter(c -> c.get() == activity).findFirst().get();
    }

    /** The next started activity of the class, or null; other starts (the permission request) are skipped. */
    static Intent next(Activity from, Class<?> cls) {
        // Each getNextStartedActivity consumes one recorded start, so skipped intents are gone for
        // good. A second lookup for the same class needs a second start.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents without an explicit component are passed over.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    static Intent started(Activity from, Class<?> cls) {
        Intent intent = next(from, cls);
        assertNotNull("no " + cls.getSimpleName() + " started", intent);
        return intent;
    }

    static MainActivity startMain() {
        // started asserts right after Splash's setup, so this depends on Splash starting
        // MainActivity during those lifecycle calls. That exact intent is then replayed.
        return open(MainActivity.class, started(open(SplashActivity.class, null), MainActivity.class));
    }

    /** The login screen as the program opens it: the main screen's check of a start without a login. */
    static LoginActivity loginPrompt() {
        PreferenceCache.getInstance().putBoolean("isFirstEnterApp", false);
        // The login screen is opened with the intent that the main screen actually sent, extras
        // included.
        return open(LoginActivity.class, started(startMain(), LoginActivity.class));
    }

    static MainActivity main() {
        // Returns the first MainActivity that was opened; with none, NoSuchElementException.
        return (MainActivity) opened.stream().filter(c -> c.get() instanceof MainActivity).findFirst().get().get();
    }

    static MineFragment mine() {
        // Index 3 must hold the MineFragment, or the cast fails.
        return (MineFragment) main().fragmentList.get(3);
    }

    /**
     * Sets the text directly, without key events; the cast covers EditText, which extends
     * TextView.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick runs the listener on the test thread before returning, so checks that need
        // no server can assert right after it.
        a.findViewById(id).performClick();
    }

    static void waitToast(String text) {
        // Only the latest toast counts: an identical toast still showing from earlier passes at
        // once, and one replaced by a newer toast is missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static boolean knows(String token) throws Exception {
        // Code 0 from user/info means the server still accepts the token; any other code,
        // including an empty token's, gives false.
        return Backend.call("GET", "user/info?token=" + token, null).get("code").getAsInt() == 0;
    }

    static JsonObject login(String mobile, String pwd) throws Exception {
        // The values are pasted into the JSON unescaped, so they must not contain quotes or
        // backslashes.
        return Backend.call("POST", "user/login", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd + "\"}");
    }

    /** Reads the captcha image as a user would (the server's code for it) and confirms it. */
    static void solveCaptcha(String mobile, String wrong) {
        // The captcha dialog must be the last alert dialog shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ImageView image = dialog.findViewById(R.id.captcha);
        // The image arrives later. Waiting for it means the server has issued the captcha, so
        // captchaFor returns the code it expects.
        waitFor(() -> image.getDrawable() != null);
        ((EditText) dialog.findViewById(R.id.edit)).setText(wrong != null ? wrong : server().captchaFor(mobile));
        dialog.findViewById(R.id.save).performClick();
    }

    @Before
    public void freshState() {
        server();
    }

    @After
    public void closeScreens() {
        // Later screens close before the ones under them, for example LoginActivity before
        // MainActivity.
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) { // already paused or destroyed
            }
        }
        // Without this the next test would find the previous test's destroyed screens.
        opened.clear();
    }

    // ---- jobs ----

    @Test
    public void phoneLoginStoresTheTokenAndTheTabShowsTheUser() throws Exception {
        String mobile = Backend.newMobile();
        Backend.register(mobile, "secret1");
        LoginActivity login = loginPrompt();
        type(login, R.id.user_name, mobile);
        type(login, R.id.user_pwd, "secret1");
        click(login, R.id.btn_login);
        // The form locks as soon as the request is sent.
        assertFalse(login.user_name.isEnabled());
        // The login screen closes itself only after a successful login.
        waitFor(login::isFinishing);

        // The "" default makes a missing token fail knows instead of throwing.
        String token = PreferenceCache.getInstance().prefs.getString("token", "");
        assertTrue(knows(token));
        assertEquals(token, DataCenter.getInstance().getToken());
        assertEquals(mobile, PreferenceCache.getInstance().prefs.getString("user_name", ""));
        // The tab's name is awaited after this pause and resume, so the check covers its refresh
        // on resume.
        controller(main()).pause().resume();
        TextView name = mine().binding.loginStatus;
        // substring(7) keeps the characters after the seventh; for 13800001234 the tab shows
        // 善信1234.
        waitFor(() -> name.getText().toString().equals("善信" + mobile.substring(7)));

        // Opened bare, the form is filled again from the stored user name and password.
        LoginActivity again = open(LoginActivity.class, null);
        assertEquals(mobile, again.user_name.getText().toString());
        assertEquals("secret1", again.user_pwd.getText().toString());
    }

    @Test
    public void loginRefusesABadPhoneAnEmptyPasswordAndAWrongPassword() throws Exception {
        String mobile = Backend.newMobile();
        Backend.register(mobile, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        // Seven digits are refused on the device before any request, so the toast can be asserted
        // without waiting.
        type(login, R.id.user_name, "1380000");
        type(login, R.id.user_pwd, "secret1");
        click(login, R.id.btn_login);
        assertEquals("请正确输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_name, mobile);
        type(login, R.id.user_pwd, "");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.user_pwd, "secret2");
        click(login, R.id.btn_login);
        // The server's refusal re-enables the form, keeps the screen open and stores no token.
        waitToast("登录失败: 手机号或密码错误");
        assertFalse(login.isFinishing());
        assertTrue(login.user_name.isEnabled());
        assertEquals("", PreferenceCache.getInstance().prefs.getString("token", ""));
    }

    @Test
    public void weChatLoginWithoutWeChatSaysSoAndWeChatsAnswerReachesTheServer() {
        LoginActivity login = loginPrompt();
        click(login, R.id.wx_login);
        // Robolectric's device has no WeChat app, so the screen refuses before sending anything.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        controller(login).pause(); // WeChat is in front while the user agrees
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-from-wechat";
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        // The response travels as a bundle with the key and content the SDK's receiver looks for,
        // so handleIntent in WXEntryActivity decodes it as an auth answer.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.content = "weixin://sendresp?appid=" + ApplicationProcess.APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // MMessageActV2.send recorded a start of WXEntryActivity from the login screen; opening it
        // with that intent posts the code on the bus.
        open(WXEntryActivity.class, started(login, WXEntryActivity.class));
        // The awaited failure toast shows that the made-up code went on to the server and was
        // refused there.
        waitToast("登录失败: 微信授权码无效，请重新授权");
    }

    @Test
    public void registerWithCaptchaAndSmsCodeThenTheLoginScreenLogsIn() throws Exception {
        LoginActivity login = loginPrompt();
        click(login, R.id.btn_register);
        RegisterActivity register = open(RegisterActivity.class, started(login, RegisterActivity.class));
        // Paused, like a screen that another activity covers.
        controller(login).pause();
        String mobile = Backend.newMobile();
        type(register, R.id.user_name, mobile);
        click(register, R.id.user_get_smscode);

        ImageView image = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.captcha);
        waitFor(() -> image.getDrawable() != null);
        Object first = image.getDrawable();
        image.performClick(); // a tap loads a new captcha
        // Compared by identity: the tap counts only once a different drawable has replaced the
        // first one.
        waitFor(() -> image.getDrawable() != null && image.getDrawable() != first);
        solveCaptcha(mobile, null);
        // Runs the countdown's first posted tick so that the button text can be read.
        ShadowLooper.idleMainLooper();
        assertTrue(register.user_get_smscode.getText().toString().endsWith("秒后可重新获取"));
        assertFalse(register.user_get_smscode.isEnabled());
        waitToast("获取验证码成功,已发送到您的手机");

        // The code that the server recorded for this number, typed in as a user reading the SMS
        // would.
        type(register, R.id.user_smscode, server().smsCodeSentTo(mobile));
        type(register, R.id.user_pwd, "secret1");
        type(register, R.id.user_pwd2, "secret1");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        assertEquals("恭喜您,注册成功", ShadowToast.getTextOfLatestToast());
        controller(login).resume();
        // Resuming the login screen after a successful registration logs in and closes it.
        waitFor(login::isFinishing);
        assertTrue(knows(DataCenter.getInstance().getToken()));
        assertEquals(DataCenter.getInstance().getToken(), PreferenceCache.getInstance().prefs.getString("token", ""));
    }

    @Test
    public void registerRefusesAWrongCaptchaAWrongSmsCodeAndUnequalPasswords() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null);
        String mobile = Backend.newMobile();
        type(register, R.id.user_name, mobile);
        click(register, R.id.btn_register);
        // Registering without an SMS code is refused on the device.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(register, R.id.user_get_smscode);
        solveCaptcha(mobile, "wrong");
        waitToast("获取验证码失败,请稍后重试");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the countdown stopped: asking again is open
        assertTrue(register.user_get_smscode.isEnabled());
        assertEquals("获取验证码", register.user_get_smscode.getText().toString());
        // The wrong captcha stopped the SMS: the server recorded no code for this number.
        assertEquals(null, server().smsCodeSentTo(mobile));

        // Any code passes the local check; only the server can refuse it.
        type(register, R.id.user_smscode, "123456");
        type(register, R.id.user_pwd, "secret1");
        type(register, R.id.user_pwd2, "secret2");
        click(register, R.id.btn_register);
        assertEquals("两次密码输入的不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.user_pwd2, "secret1");
        click(register, R.id.btn_register);
        waitToast("注册失败: 短信验证码错误或已过期");
        assertFalse(register.isFinishing());
        // A nonzero login code shows that no account was created.
        assertNotEquals(0, login(mobile, "secret1").get("code").getAsInt());
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() throws Exception {
        String mobile = Backend.newMobile();
        Backend.register(mobile, "secret1");
        LoginActivity login = loginPrompt();
        click(login, R.id.forget_pwd);
        FindpwdActivity find = open(FindpwdActivity.class, started(login, FindpwdActivity.class));
        controller(login).pause();
        type(find, R.id.user_name, mobile);
        click(find, R.id.get_smscode);
        solveCaptcha(mobile, null);
        waitToast("获取验证码成功,已发送到您的手机");
        // The code comes from the server after the captcha dialog has been solved with the right
        // answer.
        type(find, R.id.sms_code, server().smsCodeSentTo(mobile));
        type(find, R.id.user_pwd, "newpass1");
        type(find, R.id.user_pwd2, "newpass1");
        click(find, R.id.btn_reset);
        waitFor(find::isFinishing);

        controller(login).resume(); // the form holds the new password
        assertEquals("newpass1", login.user_pwd.getText().toString());
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        // The token from logging in with the new password is accepted by the server.
        assertTrue(knows(DataCenter.getInstance().getToken()));
    }

    // ---- screens nothing starts, each by its intent ----

    @Test
    public void bindPhoneGivesTheWeChatUserAPhoneAndPassword() throws Exception {
        // The avatar points at the local server so that the screen's image load stays local.
        String avatar = server().baseUrl() + "media/avatar.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("wx_code", "o-wx-openid").putExtra("nickname", "微信善信").putExtra("headimgurl", avatar);
        BindPhoneActivity bind = open(BindPhoneActivity.class, intent);
        assertEquals("微信善信", bind.wx_name.getText().toString());
        String mobile = Backend.newMobile();
        type(bind, R.id.user_name, mobile);
        // Unlike registration, binding asks for the SMS without a captcha dialog.
        click(bind, R.id.user_get_smscode);
        waitToast("获取验证码成功,已发送到您的手机");
        type(bind, R.id.user_smscode, server().smsCodeSentTo(mobile));
        type(bind, R.id.user_pwd, "secret1");
        type(bind, R.id.user_pwd2, "secret1");
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);
        controller(bind).pause().stop().destroy();
        // 61 seconds outlasts a countdown of up to one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the SMS countdown must not tick on the gone screen

        // The new phone and password log in, and the server returns a token for them.
        String token = login(mobile, "secret1").getAsJsonObject("data").get("token").getAsString();
        JsonObject user = Backend.call("GET", "user/info?token=" + token, null).getAsJsonObject("data");
        assertEquals("微信善信", user.get("nickname").getAsString());
        // The account is marked as bound to WeChat, with the nickname taken from the intent.
        assertEquals(1, user.get("is_bind_wx").getAsInt());
    }

    /** A started program with a stored login (Splash reads it), the password as the login screen keeps it. */
    static String loggedIn() throws Exception {
        // secret1 must be the password Backend.loggedInUser gave this account, since the change
        // and delete tests type it as the old one.
        String token = Backend.loggedInUser();
        PreferenceCache.getInstance().putString("user_pwd", "secret1");
        // Splash runs with the stored login in place; nothing from it is kept.
        open(SplashActivity.class, null);
        return token;
    }

    @Test
    public void changePasswordNeedsTheOldOneThenLogsOut() throws Exception {
        String token = loggedIn();
        // The phone number comes from the stored user_name, used later to log in with the new
        // password.
        String mobile = PreferenceCache.getInstance().prefs.getString("user_name", "");
        ChangepwdActivity change = open(ChangepwdActivity.class, null);
        type(change, R.id.user_old_pwd, "secret9");
        type(change, R.id.user_pwd, "newpass1");
        type(change, R.id.user_pwd2, "newpass1");
        click(change, R.id.btn_reset);
        // A wrong old password is refused by the server, and the screen stays open for another
        // try.
        waitToast("密码修改失败: 原密码错误");

        type(change, R.id.user_old_pwd, "secret1");
        click(change, R.id.btn_reset);
        waitFor(change::isFinishing);
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());
        // After a change, the login screen is started.
        started(change, LoginActivity.class);
        // The null default tells a cleared token ("") from one that was never stored.
        assertEquals("", PreferenceCache.getInstance().prefs.getString("token", null));
        assertFalse(ZApplication.getInstance().getProcess().isLogin());
        // The server no longer accepts the token from before the change.
        assertFalse(knows(token));
        assertEquals(0, login(mobile, "newpass1").get("code").getAsInt());
    }

    @Test
    public void deleteUserAsksThePasswordThenDeletesTheAccount() throws Exception {
        String token = loggedIn();
        DelUserActivity del = open(DelUserActivity.class, null);
        click(del, R.id.del_user_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret9");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast("密码错误");
        // A wrong password leaves the account and its token working.
        assertTrue(knows(token));

        click(del, R.id.del_user_btn);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("secret1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(del::isFinishing);
        assertEquals("注销成功,有缘再见!", ShadowToast.getTextOfLatestToast());
        // The account is gone on the server, and the app's session, DataCenter and stored token
        // are all cleared.
        assertFalse(knows(token));
        assertFalse(ZApplication.getInstance().getProcess().isLogin());
        assertEquals("", DataCenter.getInstance().getToken());
        assertEquals("", PreferenceCache.getInstance().prefs.getString("token", null));
    }
}
