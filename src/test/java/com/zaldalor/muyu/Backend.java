package com.zaldalor.muyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.util.PreferenceCache;
import backend.BackendServer;

/**
 * Test support: the backend stand-in on an ephemeral loopback port with the app pointed at it,
 * accounts made through the server's own captcha/SMS flow, and waiting for the app's answers.
 */
public final class Backend {
    private static BackendServer server;
    private static final AtomicInteger numbers = new AtomicInteger(1000);

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("muyu.api.base", server.baseUrl());
        return server;
    }

    /** A phone number no test has used. */
    public static String newMobile() {
        return "1380000" + numbers.incrementAndGet();
    }

    /** Calls the server directly; returns the answer envelope. */
    public static JsonObject call(String method, String path, String json) throws Exception {
        return JsonParser.parseString(new String(fetch(method, path, json), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] fetch(String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Registers the number with the password through captcha and SMS code, logs in, returns the token. */
    public static String register(String mobile, String pwd) throws Exception {
        fetch("GET", "sms/captcha?mobile=" + mobile + "&time=1", null);
        String captcha = server().captchaFor(mobile);
        call("POST", "sms/code", "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + captcha + "\",\"type\":\"reg\",\"app_channel_id\":\"1\"}");
        JsonObject registered = call("POST", "user/register", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd
                + "\",\"code\":\"" + server().smsCodeSentTo(mobile) + "\",\"app_channel_id\":\"1\"}");
        assertEquals(registered.toString(), 0, registered.get("code").getAsInt());
        JsonObject login = call("POST", "user/login", "{\"mobile\":\"" + mobile + "\",\"pwd\":\"" + pwd + "\",\"app_channel_id\":\"1\"}");
        return login.getAsJsonObject("data").get("token").getAsString();
    }

    /** A new account, stored as the app stores a login, with the consent already given. */
    public static String loggedInUser() throws Exception {
        String mobile = newMobile();
        String token = register(mobile, "secret1");
        PreferenceCache.getInstance().putBoolean("isFirstEnterApp", false);
        PreferenceCache.getInstance().putString("user_name", mobile);
        PreferenceCache.getInstance().putString("token", token);
        return token;
    }

    /** Runs the main looper until the condition holds (the app's answers arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
    }

    private Backend() {
    }
}
