/*
 * Lets the user start and stop an HTTP server on a fixed port from one button, and shows the
 * device's local address and port while it runs. initData builds the server and wires the views.
 * Each click on the button goes through onClick to startOrStopHttpServer, which flips the server
 * between running and stopped and redraws the status text, color and image to match. A receiver
 * for Wi-Fi state changes is registered in onResume and removed in onPause, so it fires only while
 * the activity is in the foreground; it, onStart and handler message 0 all call updateUi.
 */
package com.zaldalor.muyu.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.NetworkUtils;

import com.zaldalor.muyu.R;

import java.io.IOException;

public class WifiShareActivity extends BaseActivity implements View.OnClickListener {
    public HttpMultimediaServer server;

    public Button _startStop_Button = null;
    public TextView _ip_TextView = null;
    public ImageView _status_imageView = null;
    /**
     * The same value builds the server and appears in the shown "address:port" text, so the two
     * stay in step.
     */
    public int Port = 6789;
    public Context activityContext = WifiShareActivity.this;


    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifishare;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The server is built here, before any click can arrive; startOrStopHttpServer still
        // rebuilds it if the field is null by the time the button is pressed.
        server = new HttpMultimediaServer(Port);
        _ip_TextView = findViewById(R.id.ip_address);
        _status_imageView = findViewById(R.id.top_img);
        _startStop_Button = findViewById(R.id.start_stop_button);
        _startStop_Button.setOnClickListener(this);
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    handler.removeMessages(0);
                    updateUi();
                    break;
                case 1:
                    handler.removeMessages(1);
                    break;
                default:break;
            }
        }
    };

    private void startOrStopHttpServer(){
        if(null==server){
            server = new HttpMultimediaServer(Port);
        }
        // isAlive decides the direction: a running server is stopped and the views return to the
        // waiting state, otherwise a start is tried.
        if (server.isAlive()) {
            server.stop();
            _ip_TextView.setText("等待开启");
            _startStop_Button.setText(R.string.start_server);
            _ip_TextView.setTextColor(Color.GRAY);
            _status_imageView.setImageDrawable(getResources().getDrawable(R.drawable.wifi_share_no));
        }
        else {
            // The views switch to the running state only after start returns. If start throws
            // IOException, the server is stopped again and the error message is shown in a toast,
            // so the views keep their stopped state.
            try {
                server.start();
                _startStop_Button.setText(R.string.stop_server);
                _ip_TextView.setTextColor(getResources().getColor(R.color.vp_common_color));
                _status_imageView.setImageDrawable(getResources().getDrawable(R.drawable.wifi_share_ok));
                // The text is the local IP from NetworkUtils, a colon, then Port, which is 6789
                // unless the field is changed.
                _ip_TextView.setText(NetworkUtils.getLocalIpAddress(WifiShareActivity.this) + ":" + Port);
            } catch (IOException e) {
                server.stop();
                e.printStackTrace();
                showToast("服务开启失败: " + e.getMessage());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        server.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateUi();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUi();
        // Every register here is matched by the unregister in onPause, so the two calls must stay
        // paired across each resume and pause.
        registerReceiver(wifiReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(wifiReceiver);
    }

    public void updateUi() {
        // Reads the Wi-Fi state; the value is not used
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        int wifiState = wifiManager.getWifiState();
    }

    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context,
                              Intent intent) {
            updateUi();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the start/stop button is handled; clicks from any other view reaching this listener
        // are ignored.
        if(id==R.id.start_stop_button){
            startOrStopHttpServer();
        }
    }


}
