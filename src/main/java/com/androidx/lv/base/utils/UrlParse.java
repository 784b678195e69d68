/*
 * Splits the query part of a URL into a map that keeps insertion order; nothing is URL-decoded.
 */
package com.androidx.lv.base.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParse {
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        int query = url.indexOf('?');
        if (query >= 0) {
            for (String pair : url.substring(query + 1).split("&")) {
                // The limit of 2 keeps '=' inside values, so "u=a=b" gives u -> "a=b". A pair
                // without '=' is dropped, and a later duplicate key overwrites the earlier one.
                String[] param = pair.split("=", 2);
                if (param.length == 2) {
                    params.put(param[0], param[1]);
                }
            }
        }
        return params;
    }
}
