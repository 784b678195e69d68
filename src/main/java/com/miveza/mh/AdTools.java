/*
 * Opens an ad link by sending a view intent from the application context.
 */
package com.miveza.mh;

import android.content.Intent;
import android.net.Uri;

public class AdTools {
    public static final AdTools INSTANCE = new AdTools();

    public void clickAd(int id, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Required because the activity is started from App, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.context.startActivity(intent);
    }
}
