// Stand-in for the ad SDK's tracker, which can't be had here: it loads the ad's image and records nothing.
package com.androidLib.eventreporter.adtracker;

import android.widget.ImageView;

import com.androidx.lv.base.bean.ad.AdBaseInfoBean;
import com.androidx.lv.base.glide.GlideUtils;

public class AdTracker {
    public static void loadAdImage(ImageView imageView, AdBaseInfoBean bean) {
        GlideUtils.loadVideo(bean.getImageUrl(), imageView);
    }
}
