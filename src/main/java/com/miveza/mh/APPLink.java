package com.miveza.mh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.UrlParse;
import com.miveza.mh.event.CommunityEvent;
import com.miveza.mh.event.HomeVideoEvent;
import com.miveza.mh.ui.aiclothes.AIWebViewActivity;
import com.miveza.mh.ui.home.VideoPlayActivity;
import com.miveza.mh.ui.home.WebViewActivity;
import com.miveza.mh.ui.mine.activity.ShareActivity;
import com.miveza.mh.ui.mine.activity.VipMemberActivity;
import com.miveza.mh.ui.mine.activity.WalletActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class APPLink {
    public static final String SCHEME = "qd";

    String video = SCHEME + "://" + "qd" + "/" + "video";
    String inner = SCHEME + "://" + "qd" + "/" + "activity";
    String game = SCHEME + "://" + "qd" + "/" + "game";
    String wall = SCHEME + "://" + "qd" + "/" + "wall";
    String rech = SCHEME + "://" + "qd" + "/" + "rech";
    String share = SCHEME + "://" + "qd" + "/" + "share";
    String circle = SCHEME + "://" + "qd" + "/" + "circle";
    String discount = SCHEME + "://" + "qd" + "/" + "discount";
    String goAI = SCHEME + "://" + "qd" + "/" + "ai";

    Context context;

    public APPLink(Context context) {
        this.context = context;
    }

    public void setAdInfo(AdInfoBean adInfo) {
        // A jump type of 1 means routing inside the app; any other value sends the raw link to
        // whatever handles ACTION_VIEW for that URI.
        if (adInfo.getJumpType() == 1) {
            urlLink(adInfo.getAdJump());
        } else {
            Uri uri = Uri.parse(adInfo.getAdJump());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    public void urlLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Map<String, String> urlParams = UrlParse.getUrlParams(url);
            // Only the first matching branch runs, so the order of these checks decides which
            // screen opens when a link contains more than one prefix.
            if (url.contains(video)) {
                //videoId
                int videoId = Integer.parseInt(urlParams.get("videoId"));
                // A missing or non-numeric videoId makes parseInt throw, so nothing is opened and
                // the exception is only printed below.
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("videoId", videoId);
                context.startActivity(intent);
            } else if (url.contains(rech)) {
                //充值
                Intent intent = new Intent(context, VipMemberActivity.class);
                intent.putExtra("num", 0);
                context.startActivity(intent);
            } else if (url.contains(wall)) {
                //钱包
                Intent intent = new Intent(context, WalletActivity.class);
                context.startActivity(intent);
            } else if (url.contains(share)) {
                //分享
                Intent intent = new Intent(context, ShareActivity.class);
                context.startActivity(intent);
            } else if (url.contains(discount)) {
                EventBus.getDefault().post(new HomeVideoEvent("discount"));
            } else if (url.contains(circle)) {
                EventBus.getDefault().post(new CommunityEvent());
            } else if (url.contains(goAI)) {
                //ai换装
                Intent intent = new Intent(context, AIWebViewActivity.class);
                context.startActivity(intent);
            } else if (url.contains(inner)) {
                //webView
                String outer = "";
                // Ends with the value of whichever key the map yields last; for a link with one
                // query parameter, that parameter's value is the page to load.
                for (String s : urlParams.keySet()) {
                    outer = urlParams.get(s);
                }

                Map<String, String> outerParams = UrlParse.getUrlParams(outer);
                boolean ownHost = outer.startsWith(context.getString(R.string.base_url));
                // The saved token is added only for pages under base_url, with '&' when the page
                // already has parameters ("base/x?a=1" becomes "base/x?a=1&token=T") and '?'
                // otherwise.
                if (ownHost && outerParams.entrySet().size() > 0) {
                    outer = outer + "&token=" + SpUtils.getInstance().getString("token");
                } else if (ownHost) {
                    outer = outer + "?token=" + SpUtils.getInstance().getString("token");
                }

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_view_url", outer);
                intent.putExtra("title", "");
                context.startActivity(intent);
            }

        } catch (Exception e) {
            // Any failure while parsing or launching is swallowed here, leaving the current screen
            // unchanged.
            e.printStackTrace();
        }
    }
}
