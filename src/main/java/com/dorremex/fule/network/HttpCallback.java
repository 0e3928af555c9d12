/*
 * HttpClient wraps this in an adapter and calls it on the main thread.
 */
package com.dorremex.fule.network;

/**
 * Answer of a request as an HttpResponse holding the data as JSON text.
 */
public interface HttpCallback {
    void onSuccess(HttpResponse httpResponse);

    void onError(String msg);
}
