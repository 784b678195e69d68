/*
 * Activity with no behaviour of its own; the home search bar starts it.
 */
package com.miveza.mh.ui.home.search;

public class SearchOtherActivity extends android.app.Activity {
}
