/*
 * Picks one ad for a position, at random and in proportion to weight, from a JSON list stored in
 * preferences under the position name. If nothing is stored, the parse gives null and so does this
 * method.
 */
package com.miveza.mh;

import com.androidx.lv.base.bean.ad.AdBaseInfoBean;
import com.androidx.lv.base.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdNewUtils {
    public static final AdNewUtils INSTANCE = new AdNewUtils();

    public AdBaseInfoBean getAdWeight(String position) {
        List<AdBaseInfoBean> ads = new Gson().fromJson(SpUtils.getInstance().getString(position), new TypeToken<List<AdBaseInfoBean>>() {}.getType());
        if (ads == null) {
            return null;
        }
        AdBaseInfoBean picked = null;
        int total = 0;
        // Single-pass weighted choice: each ad replaces the current pick with probability weight /
        // running total. For weights 0 then 3, the first ad is never picked (0 < 0 is false) and
        // the second always is (3*rand < 3). An empty list or all-zero weights give null.
        for (AdBaseInfoBean ad : ads) {
            total += ad.getWeight();
            if (Math.random() * total < ad.getWeight()) {
                picked = ad;
            }
        }
        return picked;
    }
}
