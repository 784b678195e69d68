/*
 * Activity with no behaviour of its own; the share route starts it by class.
 */
package com.miveza.mh.ui.mine.activity;

public class ShareActivity extends android.app.Activity {
}
