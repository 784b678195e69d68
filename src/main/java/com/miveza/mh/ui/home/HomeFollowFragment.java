/*
 * Fragment that shows the home page layout. It extends LazyFragment raw, so it gets no binding and
 * only the empty default hooks.
 */
package com.miveza.mh.ui.home;

import com.androidx.lv.base.ui.LazyFragment;
import com.miveza.mh.R;

public class HomeFollowFragment extends LazyFragment {
    public static HomeFollowFragment newInstance() {
        return new HomeFollowFragment();
    }

    @Override
    public int setFragmentView() {
        return R.layout.fragment_home_page;
    }
}
