/*
 * Activity with no behaviour of its own; the wall route and ads start it.
 */
package com.miveza.mh.ui.mine.activity;

public class WalletActivity extends android.app.Activity {
}
