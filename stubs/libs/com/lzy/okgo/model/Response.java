// Stand-in for OkGo 3's Response model, not the real library.
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Response, this keeps only body and exception, with no raw call, raw response or
 * cache flag.
 */
public final class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> Response<T> success(T body) {
        Response<T> r = new Response<>();
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> r = new Response<>();
        r.exception = exception;
        return r;
    }

    public T body() { return body; }

    public boolean isSuccessful() { return exception == null; }

    public Throwable getException() { return exception; }

    public void setException(Throwable exception) { this.exception = exception; }
}
