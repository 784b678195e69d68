/*
 * Activity with no behaviour of its own; routing starts it with a videoId extra.
 */
package com.miveza.mh.ui.home;

public class VideoPlayActivity extends android.app.Activity {
}
