/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.androidx.lv.base.utils;

import android.widget.Toast;

import com.miveza.mh.App;

public class ToastUtils {
    public static ToastUtils getInstance() {
        return new ToastUtils();
    }

    public void showWeak(String msg) {
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }
}
