package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 获取本机 IP 地址的工具类
 */
public final class NetworkUtils {
    @SuppressLint("MissingPermission")
    public static String getLocalIpAddress(Context context) {
        String localIpAddress = "";

        // A null context gives an empty string, the same result as when no network is connected.
        if (null == context) {
            return localIpAddress;
        }

        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED) {
            return localIpAddress;
        }

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo_2g3g = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo netInfo_wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is checked before wifi, so when both are connected the mobile branch wins.
        if (netInfo_2g3g != null && netInfo_2g3g.isConnected()) {
            try {
                for (NetworkInterface networkInterface : Collections.list(
                        NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress inetAddress:Collections.list(networkInterface.getInetAddresses())) {
                        // Returns the first non-loopback IPv4 address on any interface, which need
                        // not belong to the mobile network.
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            localIpAddress = inetAddress.getHostAddress();
                            return  localIpAddress;
                        }
                    }
                }
            } catch (SocketException e) {
                // After this failure the method logs and returns an empty string.
                LogUtils.logError("Device","getLocalIpAddress "+e.toString());
            }
        } else if (netInfo_wifi != null && netInfo_wifi.isConnected()) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            int wifiIP = wifiInfo.getIpAddress();
            // The first octet is in the low byte: 0x0101A8C0 gives 192.168.1.1.
            localIpAddress = (wifiIP & 0xff)
                    + "." + ((wifiIP >> 8) & 0xff)
                    + "." + ((wifiIP >> 16) & 0xff)
                    + "." + ((wifiIP >> 24) & 0xff);
        }

        return localIpAddress;
    }
}
