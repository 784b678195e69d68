/*
 * Reports whether an active network exists and is connected, reading ConnectivityManager through
 * App.context. Null network info counts as offline.
 */
package com.androidx.lv.base.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.miveza.mh.App;

public class NetUtil {
    public static boolean isNetworkAvailable() {
        NetworkInfo info = App.context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
