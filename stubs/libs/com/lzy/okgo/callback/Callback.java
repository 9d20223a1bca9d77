// Stand-in for OkGo 3's callback interface, not the real library.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo's Callback also declares uploadProgress and downloadProgress, and this one has neither.
 */
public interface Callback<T> {
    /** Main thread, before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    /** Network failure, HTTP 404 or >= 500, or a body that could not be converted. */
    void onError(Response<T> response);

    /** Main thread, after onSuccess or onError. */
    void onFinish();

    /** Worker thread: turns the HTTP response into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
