/*
 * Activity with no behaviour of its own; routing starts it with title and web_view_url extras.
 */
package com.miveza.mh.ui.home;

public class WebViewActivity extends android.app.Activity {
}
