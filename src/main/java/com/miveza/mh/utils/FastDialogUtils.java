/*
 * Shows an alert dialog with a title and a close button; a null listener still lets the button
 * dismiss it.
 */
package com.miveza.mh.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class FastDialogUtils {
    public static FastDialogUtils getInstance() {
        return new FastDialogUtils();
    }

    public void createReleaseDialog(Context context) {
        new AlertDialog.Builder(context).setTitle("发布").setNegativeButton("关闭", null).show();
    }
}
