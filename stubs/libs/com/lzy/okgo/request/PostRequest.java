// Stand-in for OkGo 3's PostRequest, not the real library.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType PLAIN = MediaType.parse("text/plain;charset=utf-8");
    /**
     * Without upString this stub posts an empty body, where OkGo would build one from the
     * request's params.
     */
    private RequestBody body = RequestBody.create(null, new byte[0]);

    public PostRequest(String url) { super(url); }

    public PostRequest<T> upString(String string) { return upString(string, PLAIN); }

    public PostRequest<T> upString(String string, MediaType mediaType) {
        body = RequestBody.create(mediaType, string);
        return this;
    }

    @Override protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        return builder.post(body).build();
    }
}
