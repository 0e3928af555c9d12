package com.dorremex.fule.network;

/**
 * A successful answer: its code, message and data as JSON text.
 */
public final class HttpResponse {
    private final int code;
    private final String msg;
    private final String data;

    public HttpResponse(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
