/*
 * HomeFollowFragment variant created with a classify id and subtitle in its arguments. The
 * arguments Bundle is kept when the framework recreates the fragment, unlike values set only
 * through the constructor.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;

public class HomeOtherFragmentTwo extends HomeFollowFragment {
    public static HomeOtherFragmentTwo newInstance(int classifyId, String subTitle) {
        Bundle args = new Bundle();
        args.putInt("classifyId", classifyId);
        args.putString("subTitle", subTitle);
        HomeOtherFragmentTwo fragment = new HomeOtherFragmentTwo();
        fragment.setArguments(args);
        return fragment;
    }
}
