/*
 * Runs asynchronous OkHttp GET requests and delivers the Gson-parsed result on the main thread
 * through an HttpCallback. Each call sits in a shared list from enqueue until it fails or its
 * result is handled, so cancelTag can reach calls that are still in flight by the callback's tag.
 * A failed call is removed from the list and its callback is not invoked.
 */
package com.androidx.lv.base.http;

import android.os.Handler;
import android.os.Looper;

import com.androidx.lv.base.http.callback.HttpCallback;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * A copy-on-write list, because calls are added on the caller's thread, removed on OkHttp and
     * main threads, and iterated by cancelTag while that happens.
     */
    private final List<Call> calls = new CopyOnWriteArrayList<>();

    public static HttpUtils getInsatance() {
        return instance;
    }

    public <T> void get(String url, HttpCallback<T> callback) {
        Call call = client.newCall(new Request.Builder().url(url).tag(callback.tag).build());
        calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(call);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The target type is read from the callback's generic superclass, so the callback
                // must be a subclass with a concrete type argument, such as new
                // HttpCallback<Foo>(tag){...}. Otherwise the cast to ParameterizedType fails.
                // Parsing runs on the OkHttp thread, before the result is posted to the main
                // thread.
                T data = new Gson().fromJson(response.body().string(),
                        ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // remove returns false if the call is already gone. Together with isCanceled,
                    // this skips delivery after cancelTag, even when the response arrived before
                    // the cancel.
                    if (calls.remove(call) && !call.isCanceled()) {
                        callback.onLvSuccess(data);
                    }
                });
            }
        });
    }

    /**
     * Cancels every tracked call whose request tag equals the given tag, so the tag must not be
     * null. A cancelled call stays in the list until onFailure or the posted check removes it.
     */
    public void cancelTag(String tag) {
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
