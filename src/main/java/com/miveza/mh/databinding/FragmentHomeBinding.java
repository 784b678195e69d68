/*
 * View binding for the home layout: bind looks up each view by id once and keeps it in a public
 * final field. LazyFragment finds bind by name through reflection, so its static bind(View)
 * signature must stay. An id that is absent from the layout leaves its field null.
 */
package com.miveza.mh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.R;

public final class FragmentHomeBinding {
    public final View toolBar, llSearch, adView, layoutAd, adCloseView;
    public final TextView tvSend, textAdtitle;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ImageView adCoverView;

    private FragmentHomeBinding(View root) {
        toolBar = root.findViewById(R.id.tool_bar);
        llSearch = root.findViewById(R.id.ll_search);
        tvSend = root.findViewById(R.id.tv_send);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        adView = root.findViewById(R.id.ad_view);
        layoutAd = root.findViewById(R.id.layout_ad);
        adCoverView = root.findViewById(R.id.ad_cover_view);
        textAdtitle = root.findViewById(R.id.text_adtitle);
        adCloseView = root.findViewById(R.id.ad_close_view);
    }

    /**
     * Called reflectively from LazyFragment.onCreateView. Renaming this method or changing its
     * parameter makes that call throw IllegalStateException.
     */
    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding(root);
    }
}
