/*
 * Robolectric tests that drive the home screen end to end: tabs fetched from a local server, tabs
 * and ads stored in preferences, click debouncing, the send dialog, ad links, and deep-link
 * routing. Helpers seed the "sp" preferences, launch MainActivity and return the home fragment's
 * binding, and read the next started intent as a short string. Each tab is encoded as its title, a
 * bold mark, its text colour and its page class. The test subscribes itself to EventBus, so posted
 * events land in the same log as started intents.
 */
package com.miveza.mh;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.androidx.lv.base.bean.AdInfoBean;
import com.google.gson.Gson;
import com.miveza.mh.databinding.FragmentHomeBinding;
import com.miveza.mh.event.HomeVideoEvent;
import com.miveza.mh.server.ApiServer;
import com.miveza.mh.ui.home.HomeFragment;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.*;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Ordered log checked in appLinkRoutesEachKind; it holds event types and started-intent
     * strings.
     */
    private final List<String> seen = new ArrayList<>();

    static void store(String key, String value) {
        // Writes synchronously to the same "sp" file that SpUtils reads.
        App.context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    static FragmentHomeBinding launch() {
        // setup runs create, start and resume, so the fragment's first-resume hooks have already
        // run. The home fragment is the manager's only fragment.
        return ((HomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager().getFragments().get(0)).binding;
    }

    static String started() {
        Intent intent = shadowOf(App.context).getNextStartedActivity();
        // An explicit intent becomes its simple class name plus its extras, such as
        // "WalletActivitynull". An implicit intent becomes its data URI, and no intent gives null.
        // Each call consumes one intent.
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName().replaceAll(".*\\.", "") + intent.getExtras();
    }

    static String tabs(FragmentHomeBinding binding) {
        String tabs = "";
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TextView title = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            // Each tab reads as title, then "!" if bold, then the colour in hex, then the page
            // class. For example, "推荐!fff0d94cHomeRecommendFragment," is the selected tab.
            tabs += title.getText() + (title.getTypeface() == Typeface.DEFAULT_BOLD ? "!" : "") + Integer.toHexString(title.getCurrentTextColor())
                    + ((HomeFragment.MyAdapter) binding.viewPager.getAdapter()).getItem(i).getClass().getSimpleName() + ",";
        }
        return tabs;
    }

    @Subscribe
    public void onEvent(Object event) {
        // A HomeVideoEvent logs its type; any other event logs its class name, such as
        // CommunityEvent.
        seen.add(event instanceof HomeVideoEvent ? ((HomeVideoEvent) event).type : event.getClass().getSimpleName());
    }

    @Test
    public void startsFetchesTabsAndCancelsByTag() throws Exception {
        // The local server listens on the port taken from base_url.
        HttpServer server = ApiServer.start(App.context.getString(R.string.base_url));
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        FragmentHomeBinding binding = launch();
        assertTrue(binding.llSearch.isShown() && !binding.adView.isShown() && binding.toolBar.getPaddingTop() > 0);
        assertEquals("发布", binding.tvSend.getText());
        // Polls up to 100 times at 50 ms each, about 5 s in all, idling the main looper so that
        // HttpUtils' posted delivery can run.
        for (int i = 0; i < 100 && binding.tabLayout.getTabCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        server.stop(0);
        // The second tab starts selected (bold, colour fff0d94c); the others are ffffffff.
        assertEquals("关注ffffffffHomeFollowFragment,推荐!fff0d94cHomeRecommendFragment,动漫ffffffffHomeOtherFragmentTwo,短片ffffffffHomeFollowFragment,", tabs(binding));
        // With no active network, a fresh launch is expected to show no tabs and to toast the
        // network error.
        shadowOf(App.context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(0, launch().tabLayout.getTabCount());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedTabsSearchSendAdAndActiveImage() throws Exception {
        // Gson parses leniently by default, so the single-quoted JSON is accepted.
        store("classify", "[{'classifyTitle':'a','type':1},{'classifyTitle':'b','type':2},{'classifyTitle':'c','type':3}]");
        store("INSERT_ICON", "[{'id':1,'weight':0},{'id':2,'name':'two','link':'https://a/2','weight':3}]");
        store("domain", "d/");
        for (int i = 0; i < 20; i++) {
            // Weight 0 never wins and weight 3 always does, so all 20 draws must give id 2.
            assertEquals(2, AdNewUtils.INSTANCE.getAdWeight("INSERT_ICON").getId());
        }
        FragmentHomeBinding binding = launch();
        // Selecting index 2 moves the bold style and accent colour to the third tab.
        binding.tabLayout.getTabAt(2).select();
        assertEquals("affffffffHomeRecommendFragment,bffffffffHomeOtherFragmentTwo,c!fff0d94cHomeFollowFragment,", tabs(binding));
        binding.llSearch.performClick();
        // The second click lands within 500 ms, so only one SearchOtherActivity starts and the
        // next read is null.
        binding.llSearch.performClick();
        assertEquals("SearchOtherActivitynull", started());
        assertNull(started());
        // Waits past the 500 ms window so that the next click is not ignored.
        Thread.sleep(600);
        binding.tvSend.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only the ad with non-zero weight can be picked, so its name fills the title.
        assertEquals("two", binding.textAdtitle.getText());
        Thread.sleep(600);
        binding.layoutAd.performClick();
        // The ad click is expected to send an implicit view intent, which reads back as its link.
        assertEquals("https://a/2", started());
        binding.adCloseView.performClick();
        assertFalse(binding.adView.isShown());
        HomeFragment.setActiveImage(binding.adCoverView, "a.png");
        // Glide keeps its request as a view tag, and its model field is read reflectively. The
        // stored domain is expected to prefix the path: "d/" + "a.png".
        Object request = binding.adCoverView.getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("d/a.png", model.get(request));
    }

    @Test
    public void appLinkRoutesEachKind() {
        APPLink link = new APPLink(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The expected output shows the token appended as &token=t or ?token=t, and only to
        // localhost links.
        store("token", "t");
        EventBus.getDefault().register(this);
        for (String kind : ",video,video?videoId=7,rech,wall,share,ai,discount,circle,activity?url=http://localhost:8976/p?a=1,activity?url=http://localhost:8976/p,activity?url=https://h/p".split(",")) {
            link.urlLink(kind.isEmpty() ? "" : "qd://qd/" + kind);
            seen.add(started());
        }
        // jumpType 1 is expected to route adJump as an app link; jumpType 2 opens it as a plain
        // view intent.
        link.setAdInfo(new Gson().fromJson("{'jumpType':1,'adJump':'qd://qd/wall'}", AdInfoBean.class));
        seen.add(started());
        link.setAdInfo(new Gson().fromJson("{'jumpType':2,'adJump':'https://h/x'}", AdInfoBean.class));
        seen.add(started());
        // The empty link and bare video start nothing; video carries videoId, rech opens
        // VipMemberActivity with num=0, discount and circle post events, and web routes pass a
        // title and URL.
        assertEquals("[null, null, VideoPlayActivityBundle[{videoId=7}], VipMemberActivityBundle[{num=0}], WalletActivitynull, ShareActivitynull, "
                + "AIWebViewActivitynull, discount, null, CommunityEvent, null, WebViewActivityBundle[{title=, web_view_url=http://localhost:8976/p?a=1&token=t}], "
                + "WebViewActivityBundle[{title=, web_view_url=http://localhost:8976/p?token=t}], WebViewActivityBundle[{title=, web_view_url=https://h/p}], WalletActivitynull, https://h/x]", seen.toString());
    }
}
