/*
 * HomeFollowFragment variant created with a classify id and a boolean flag in its arguments. The
 * arguments Bundle is kept when the framework recreates the fragment.
 */
package com.miveza.mh.ui.home;

import android.os.Bundle;

public class HomeRecommendFragment extends HomeFollowFragment {
    public static HomeRecommendFragment newInstance(int classifyId, boolean flag) {
        Bundle args = new Bundle();
        args.putInt("classifyId", classifyId);
        args.putBoolean("flag", flag);
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
