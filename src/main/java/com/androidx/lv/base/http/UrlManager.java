/*
 * Builds API URLs by appending endpoint paths to the base_url resource, so that resource must end
 * with a slash.
 */
package com.androidx.lv.base.http;

import com.miveza.mh.App;
import com.miveza.mh.R;

public class UrlManager {
    public static UrlManager getInsatance() {
        return new UrlManager();
    }

    public String getHomeClassify() {
        return App.context.getString(R.string.base_url) + "api/home/classify";
    }
}
