// Stand-in for OkGo 3 (com.lzy.okgo), not the real library: posts through OkHttp 3 and delivers the
// callbacks on the main thread, with only the members the app calls.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    /**
     * This uses plain OkHttp defaults, while OkGo's own default client sets 60-second timeouts.
     */
    private OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() { return INSTANCE; }

    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() { return context; }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() { return client; }
}
