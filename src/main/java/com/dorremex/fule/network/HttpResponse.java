/*
 * Wraps the data of a successful answer as JSON text, set once in the constructor and never
 * changed.
 */
package com.dorremex.fule.network;

/**
 * A successful answer: its data as JSON text.
 */
public final class HttpResponse {
    private final String data;

    public HttpResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
