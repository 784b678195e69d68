/*
 * Builds the home screen: a row of category tabs over a paged set of fragments, plus an optional
 * advert banner. When the views are set up, it wires the search and release buttons, shows or
 * hides the banner, then builds the tabs. The category list comes from local storage when that
 * holds entries, and from a network request otherwise. initFragmentList fills the shared title and
 * fragmentList fields, hands both to MyAdapter, links the TabLayout to the ViewPager and restyles
 * tab text as the selection changes. onDestroy cancels pending requests by tag.
 */
package com.miveza.mh.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.androidLib.eventreporter.adtracker.AdTracker;
import com.androidx.lv.base.bean.HomeClassifyBean;
import com.androidx.lv.base.bean.ad.AdBaseInfoBean;
import com.androidx.lv.base.glide.GlideUtils;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.HttpUtils;
import com.androidx.lv.base.http.UrlManager;
import com.androidx.lv.base.http.callback.HttpCallback;
import com.androidx.lv.base.ui.LazyFragment;
import com.androidx.lv.base.utils.NetUtil;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.miveza.mh.AdNewUtils;
import com.miveza.mh.AdTools;
import com.miveza.mh.R;
import com.miveza.mh.databinding.FragmentHomeBinding;
import com.miveza.mh.ui.home.search.SearchOtherActivity;
import com.miveza.mh.utils.FastDialogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends LazyFragment<FragmentHomeBinding> {
    /**
     * Attaches an empty Bundle, so the fragment reads no arguments from it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setFragmentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Hands the toolbar to ImmersionBar as its title bar so the toolbar is laid out below the
        // status bar.
        ImmersionBar.with(this).titleBar(binding.toolBar).init();
    }

    @Override
    public void initViews() {
        init();
    }

    private void init() {
        binding.llSearch.setOnClickListener(v -> {
            // A tap is ignored whenever isOnClick returns true.
            if (isOnClick()) return;
            startActivity(new Intent(getActivity(), SearchOtherActivity.class));
        });
        binding.tvSend.setOnClickListener(v -> {
            if (isOnClick()) return;
            FastDialogUtils.getInstance().createReleaseDialog(getActivity());
        });
        showAdView();
        // A stored list with at least one entry is used exactly as stored; only a null or empty
        // store triggers the network request.
        List<HomeClassifyBean> list = SpUtils.getInstance().getClassify();
        if (list != null && list.size() > 0) {
            initFragmentList(list);
        } else {
            getInfoClass();
        }
    }

    void getInfoClass() {
        // Without a network connection a toast is shown and no tabs or pages are built.
        if (!NetUtil.isNetworkAvailable()) {
            ToastUtils.getInstance().showWeak("网络异常");
            return;
        }
        String url = UrlManager.getInsatance().getHomeClassify();
        HttpUtils.getInsatance().get(url, new HttpCallback<BaseRes<List<HomeClassifyBean>>>(HTTP_TAG_LIST) {
            @Override
            public void onLvSuccess(BaseRes<List<HomeClassifyBean>> baseRes) {
                // Tabs are built only when the code is 200 and the data is non-empty; any other
                // response leaves the pager empty.
                if (baseRes.getCode() == 200) {
                    if (baseRes.getData() != null && baseRes.getData().size() > 0) {
                        List<HomeClassifyBean> list = baseRes.getData();
                        // Inserts a title-only entry at index 0, so a response of 3 categories
                        // yields 4 tabs, all shifted one place right; the stored list gets no such
                        // entry.
                        list.add(0, new HomeClassifyBean("关注"));
                        initFragmentList(list);
                    }
                }
            }
        });
    }

    /**
     * Tag used both to issue the category request and to cancel it in onDestroy.
     */
    String HTTP_TAG_LIST = "classifyList";
    List<LazyFragment> fragmentList = new ArrayList<>();
    List<HomeClassifyBean> title = new ArrayList<>();
    MyAdapter fragmentAdapter;

    /**
     * Appends to title and fragmentList rather than replacing them, and the adapter reads these
     * same lists, so page i and tab i both come from list entry i.
     */
    void initFragmentList(List<HomeClassifyBean> list) {
        title.addAll(list);
        for (int i = 0; i < list.size(); ++i) {
            // Type 1 maps to a recommend page and type 2 to a page that also takes the subtitle;
            // every other type, including one left unset, gets a follow page.
            if (1 == list.get(i).getType()) {
                fragmentList.add(HomeRecommendFragment.newInstance(list.get(i).getClassifyId(), false));
            } else if (2 == list.get(i).getType()) {
                fragmentList.add(HomeOtherFragmentTwo.newInstance(list.get(i).getClassifyId(), list.get(i).getSubTitle()));
            } else {
                fragmentList.add(HomeFollowFragment.newInstance());
            }
        }
        // With this behaviour only the visible page is moved to the resumed state; neighbouring
        // pages stay created but paused.
        fragmentAdapter = new MyAdapter(fragmentList, title, getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setupWithViewPager creates one tab per page, so each index below list.size() has a tab
        // that gets the title view from makeTabView.
        for (int i = 0; i < list.size(); ++i) {
            if (Objects.requireNonNull(binding.tabLayout.getTabAt(i)).getCustomView() == null) {
                Objects.requireNonNull(binding.tabLayout.getTabAt(i)).setCustomView(makeTabView(i));
            }
        }
        // Index 1 starts as the selected tab and page, so the list must hold at least two entries.
        changeTabTextView(binding.tabLayout.getTabAt(1), true);
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                changeTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                changeTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Reads title at the same position, so title must already be filled before tabs are made.
     */
    private View makeTabView(int position) {
        View view = View.inflate(getContext(), R.layout.tab_layout_home_text, null);
        TextView mTitleTv = view.findViewById(R.id.tv_title);
        mTitleTv.setText(title.get(position).getClassifyTitle());
        mTitleTv.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * Holds references to the fragment's own lists rather than copies, so page order follows
     * fragmentList.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {
        List<LazyFragment> fragmentList;
        List<HomeClassifyBean> title;

        private MyAdapter(List<LazyFragment> fragmentList, List<HomeClassifyBean> title,
                          @NonNull FragmentManager fm,
                          int behavior) {
            super(fm, behavior);
            this.fragmentList = fragmentList;
            this.title = title;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    /**
     * Inflates the tab layout when a tab has no custom view yet, so the title TextView lookup
     * below always has a view to search.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_layout_home_text);
        }
        TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
        if (isSelect) {
            // Selected tabs get the fixed highlight colour and bold type; unselected ones get
            // white and normal type.
            textView.setTextColor(0xFFF0D94C);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor(Color.WHITE);
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 显示广告View
     */
    private void showAdView() {
        // Looks up an advert for the "INSERT_ICON" slot; a null result hides the whole banner.
        AdBaseInfoBean adInfoBean = AdNewUtils.INSTANCE.getAdWeight("INSERT_ICON");
        if (adInfoBean != null) {
            binding.adView.setVisibility(View.VISIBLE);
            binding.textAdtitle.setText(adInfoBean.getName());
            AdTracker.loadAdImage(binding.adCoverView, adInfoBean);
            binding.layoutAd.setOnClickListener(v -> {
                if (isOnClick()) return;
                // Passes the advert's id and link to AdTools on a tap that isOnClick lets through.
                AdTools.INSTANCE.clickAd(adInfoBean.getId(), adInfoBean.getLink());
            });
            // Closing only hides the banner view; the advert is shown again the next time
            // showAdView runs.
            binding.adCloseView.setOnClickListener(v -> binding.adView.setVisibility(View.GONE));
        } else {
            binding.adView.setVisibility(View.GONE);
        }
    }

    public static void setActiveImage(ImageView imageView, String activeUrl) {
        // Builds the full address by prefixing the stored "domain" string to the given relative
        // URL.
        GlideUtils.loadVideo(SpUtils.getInstance().getString("domain") + activeUrl, imageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with these three names so their callbacks do not run after the
        // fragment is destroyed.
        HttpUtils.getInsatance().cancelTag(HTTP_TAG_LIST);
        HttpUtils.getInsatance().cancelTag("deductType");
        HttpUtils.getInsatance().cancelTag("HOME_HOT_LIST");
    }

    CountDownTimer newTimes;
}
