// Stand-in for OkGo 3's request base, not the real library: runs the call on OkHttp's dispatcher and
// posts onStart, then onSuccess or onError, then onFinish to the main looper.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Headers.Builder headers = new Headers.Builder();

    /**
     * Unlike OkGo's request, this takes in none of the common headers or params set on OkGo.
     */
    protected Request(String url) { this.url = url; }

    public String getUrl() { return url; }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onStart(this);
            okhttp3.Request raw;
            try {
                raw = generateRequest(new okhttp3.Request.Builder().url(url).headers(headers.build()));
            } catch (RuntimeException e) {
                deliverError(main, callback, e);
                return;
            }
            OkGo.getInstance().getOkHttpClient().newCall(raw).enqueue(new okhttp3.Callback() {
                @Override public void onFailure(Call call, IOException e) { deliverError(main, callback, e); }

                @Override public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            // OkGo reports these codes with an HttpException; this stub sends a
                            // plain IOException naming the code.
                            deliverError(main, callback, new IOException("HTTP " + code + " " + response.message()));
                            return;
                        }
                        final T body = callback.convertResponse(response);
                        main.post(() -> {
                            callback.onSuccess(Response.success(body));
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        deliverError(main, callback, e);
                    }
                }
            });
        });
    }

    private void deliverError(Handler main, final Callback<T> callback, final Throwable e) {
        main.post(() -> {
            callback.onError(Response.<T>error(e));
            callback.onFinish();
        });
    }
}
