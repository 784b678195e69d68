/*
 * Reads strings from the private "sp" preferences file and decodes the stored tab list with Gson.
 */
package com.androidx.lv.base.utils;

import android.content.Context;

import com.androidx.lv.base.bean.HomeClassifyBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miveza.mh.App;

import java.util.List;

public class SpUtils {
    public static SpUtils getInstance() {
        return new SpUtils();
    }

    /**
     * A missing key gives an empty string, not null.
     */
    public String getString(String key) {
        return App.context.getSharedPreferences("sp", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Gson returns null for empty input, so when nothing is stored under classify this returns
     * null, not an empty list.
     */
    public List<HomeClassifyBean> getClassify() {
        return new Gson().fromJson(getString("classify"), new TypeToken<List<HomeClassifyBean>>() {}.getType());
    }
}
