/*
 * Activity with no behaviour of its own; link routing starts it by class.
 */
package com.miveza.mh.ui.aiclothes;

public class AIWebViewActivity extends android.app.Activity {
}
