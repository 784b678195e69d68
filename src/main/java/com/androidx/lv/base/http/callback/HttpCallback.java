/*
 * Base for request callbacks. The tag groups requests for cancelTag, and T decides how the JSON is
 * parsed.
 */
package com.androidx.lv.base.http.callback;

public abstract class HttpCallback<T> {
    public final String tag;

    public HttpCallback(String tag) {
        this.tag = tag;
    }

    public abstract void onLvSuccess(T t);
}
