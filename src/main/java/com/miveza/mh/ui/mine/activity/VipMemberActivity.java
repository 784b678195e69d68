/*
 * Activity with no behaviour of its own; routing starts it with a num extra.
 */
package com.miveza.mh.ui.mine.activity;

public class VipMemberActivity extends android.app.Activity {
}
