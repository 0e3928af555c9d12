/*
 * Sends every request as a form POST through one shared OkHttp client and reads the answer as a
 * JSON envelope with code, msg and data. The call runs on OkHttp's thread, but every outcome,
 * success or failure, is posted to the main thread, so callbacks may touch views. Both callback
 * styles take the same path; an HttpCallback is wrapped in an adapter that turns data into JSON
 * text.
 */
package com.dorremex.fule.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorremex.fule.R;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts form requests to the server and hands the envelope's answer to the callback on the main
 * thread. The scheme and host of each URL are replaced by the server address setting.
 */
public final class HttpClient {

    private static HttpClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily and synchronized, so concurrent callers share one instance.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public void request(Context context, String url, Map<String, String> params, ResponseCallback callback) {
        post(context, url, params, false, callback);
    }

    public void request(Context context, String url, Map<String, String> params, HttpCallback callback) {
        post(context, url, params, false, new HttpCallbackAdapter(callback));
    }

    /**
     * The flag changes only how the answer is read; params are sent as given.
     */
    public void requestEncrypted(Context context, String url, Map<String, String> params, ResponseCallback callback) {
        post(context, url, params, true, callback);
    }

    public void requestEncrypted(Context context, String url, Map<String, String> params, HttpCallback callback) {
        post(context, url, params, true, new HttpCallbackAdapter(callback));
    }

    /**
     * The server address setting in place of the scheme, host and port of the given URL.
     */
    public static String serverUrl(Context context, String url) {
        // The path and query of url are kept. For example, a url with scheme http, path /api/x and
        // query y=1 comes out with the setting's scheme, host and port and the same /api/x?y=1.
        // Both strings must parse as http or https URLs; otherwise parse returns null and this
        // line throws.
        HttpUrl server = HttpUrl.parse(context.getApplicationContext().getString(R.string.server_url));
        return HttpUrl.parse(url).newBuilder().scheme(server.scheme()).host(server.host())
                .port(server.port()).build().toString();
    }

    private void post(Context context, String url, Map<String, String> params, final boolean encrypted,
                      final ResponseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty string, so its key still reaches the server.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        Request request = new Request.Builder().url(serverUrl(context, url)).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reports code -1; String.valueOf gives the text null when the
                // exception carries no message.
                deliverError(callback, -1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx status reports the HTTP code and reason phrase, not the envelope's
                    // code and msg.
                    deliverError(callback, response.code(), response.message());
                    return;
                }
                // An encrypted answer comes as a quoted string; a plain map sent this way is
                // answered in plain JSON.
                if (encrypted && body.startsWith("\"")) {
                    body = SignUtils.decrypt(body);
                }
                JsonObject envelope;
                try {
                    // An empty body, plain text or a JSON array all fail here and are reported as
                    // code -1 with a fixed message.
                    envelope = JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException e) {
                    LogUtil.log("bad answer: " + body);
                    deliverError(callback, -1, "数据解析失败");
                    return;
                }
                // A missing code becomes -1, which counts as an error.
                final int code = envelope.has("code") ? envelope.get("code").getAsInt() : -1;
                // A missing msg, or a JSON null one, becomes an empty string.
                final String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull()
                        ? envelope.get("msg").getAsString() : "";
                // JsonNull rather than null, so callbacks can still call methods on data.
                final JsonElement data = envelope.has("data") ? envelope.get("data") : JsonNull.INSTANCE;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only envelope code 200 is success: an HTTP 200 answer whose envelope
                        // code is 401 reaches onError(401, msg).
                        if (code == 200) {
                            callback.onSuccess(data, msg);
                        } else {
                            callback.onError(code, msg);
                        }
                    }
                });
            }
        });
    }

    private void deliverError(final ResponseCallback callback, final int code, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, msg);
            }
        });
    }

    /**
     * Hands a ResponseCallback's answer to an HttpCallback.
     */
    private static final class HttpCallbackAdapter implements ResponseCallback {
        private final HttpCallback callback;

        HttpCallbackAdapter(HttpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(JsonElement data, String message) {
            // A JsonNull data arrives as the text null.
            callback.onSuccess(new HttpResponse(data.toString()));
        }

        @Override
        public void onError(int code, String message) {
            // The code is dropped; HttpCallback sees only the message.
            callback.onError(message);
        }
    }
}
