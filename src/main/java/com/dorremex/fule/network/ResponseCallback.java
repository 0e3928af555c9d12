/*
 * HttpClient calls these on the main thread; data may be JsonNull but is never null.
 */
package com.dorremex.fule.network;

import com.google.gson.JsonElement;

/**
 * Answer of a request: the envelope's data and message on code 200, else its code and message.
 */
public interface ResponseCallback {
    void onSuccess(JsonElement data, String message);

    void onError(int code, String message);
}
