/*
 * Holds test plumbing built around one StubServer per Robolectric sandbox. server() must run
 * first, because loginAs, post and retryFailedPage all read the static server field it sets. The
 * waits idle the main looper by hand, so answers that OkHttp's threads post back to the main
 * thread get delivered. The helpers that stand in for user gestures, along with the debounce
 * reset, reach into private fields of SwipeRefreshLayout, OkHttpClient and ButterKnife by
 * reflection.
 */
package com.dorremex.fule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Shared by the tests: the stub server on the port of the app's server address setting, a wait
 * that lets the main looper run until the answers have arrived, and a logged-in user.
 */
public final class TestSupport {

    /**
     * Null until the first server() call in this sandbox's copy of the class.
     */
    private static StubServer server;

    /**
     * Robolectric loads the tests once per sandbox (one per graphics mode, for one), each with its
     * own copy of this class. The stop of the server on the port is kept in a system property, so
     * that a copy that needs the port stops the other copy's server first.
     */
    private static final String PORT_OWNER = "stubserver.stop";
    /**
     * The stop action this copy published. Comparing it by identity with the system property tells
     * whether this copy still owns the port.
     */
    private static Runnable stop;

    private static void start() {
        // Stops the server of whichever copy last published its stop action, so the new server can
        // bind the same port.
        Object other = System.getProperties().get(PORT_OWNER);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        server = StubServer.start(port());
        stop = server::stop;
        // Publishing the new stop action tells every other copy that it no longer owns the port.
        System.getProperties().put(PORT_OWNER, stop);
    }

    private static int port() {
        // The port comes from the server_url string resource, so the app's requests and the stub
        // agree on it. A URL with no explicit port would give -1 here.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
    }

    /**
     * The running stub server, started once, back at its seed state. Also opens ButterKnife's
     * click debounce, a static flag that a test ending right after a click leaves shut (the post
     * that opens it again is dropped with the looper between tests).
     */
    public static synchronized StubServer server() {
        // Restarts when this copy never started a server, or when another copy has since taken
        // over the port.
        if (server == null || System.getProperties().get(PORT_OWNER) != stop) {
            start();
        }
        // Reset runs on every call, so each test starts from the seed even when the server is
        // reused.
        server.reset();
        try {
            // Sets the static field with a null receiver. A renamed field in the library would
            // surface here as an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Starts the stub server again after a test stopped it. */
    public static synchronized void restart() {
        // Unlike server(), this is unconditional. It stops whatever server the property points to,
        // then starts and republishes a new one.
        start();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        // The deadline is wall-clock time. Each pass idles the looper, checks the condition, then
        // sleeps 10 ms so background threads can make progress.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception thrown by the condition, or an interrupted sleep, fails the test at
            // once instead of being retried.
            throw new AssertionError(e);
        }
        // Reached only when the deadline passes without the condition ever holding.
        assertTrue("condition not met in time", false);
    }

    /** Waits for the app's calls to the server to end, then hands their answers on. */
    public static void answerAllCalls() {
        // Reads the private client field of the app's HttpClient singleton to get OkHttp's
        // dispatcher, which counts in-flight calls.
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getField(HttpClient.getInstance(), "client")).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // One more idle after the count reaches zero delivers whatever the finished calls posted
        // since the last pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, e.g. for delayed posts and count-downs. */
    public static void idleFor(long millis) {
        // Advances the looper's clock and runs the tasks that fall due within that span, which a
        // plain idle() would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A user on the server, stored on the device as the login screens store it after a login.
     * Returns the uid.
     */
    public static int loginAs(String mobile) {
        // Relies on server() having run first. The user is created on the stub, then the same
        // three keys the login screens write are stored locally.
        int uid = server.createUser(mobile);
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "userId", uid);
        SpUtils.put(context, "mobile", mobile);
        SpUtils.put(context, "isLogin", true);
        return uid;
    }

    /**
     * Set-up that another screen would do: a plain form post straight to the stub server, e.g.
     * post("api/user/collectGoods", "uid", uid, "goodsId", 2). Returns the answer's data; fails on
     * an error answer.
     */
    public static JsonElement post(String path, Object... keysAndValues) {
        try {
            StringBuilder body = new StringBuilder();
            // Arguments must alternate key and value, and only the values are URL-encoded. For
            // example, ("uid", 7, "goodsId", 2) gives uid=7&goodsId=2.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(keysAndValues[i + 1]), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection();
            // With setDoOutput set, HttpURLConnection sends a POST carrying the body written
            // below.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // An HTTP error status makes getInputStream throw, which turns into an AssertionError.
            // An HTTP 200 answer with an error code fails on the code check instead.
            JsonObject answer = JsonParser.parseReader(
                    new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The server's msg becomes the failure message, so a refused set-up call explains
            // itself.
            assertEquals(answer.get("msg").getAsString(), 200, answer.get("code").getAsInt());
            return answer.get("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pull to refresh: what the layout does when the user lets go far enough. */
    public static void pull(SwipeRefreshLayout layout) {
        // Turns the spinner on first, as the layout would, then calls the private listener
        // directly, since no touch gesture is simulated.
        layout.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    /**
     * The user scrolls to the list's load-more footer while the server fails the next call of that
     * path, then taps the footer's retry.
     */
    public static void retryFailedPage(RecyclerView list, String path) {
        // Armed before scrolling, so the page request that reaching the footer sends is the one
        // that fails.
        server.failNext(path);
        // The last adapter position, which is the load-more footer.
        int footer = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(footer);
        // The footer's holder may not exist until layout, so this wait covers both its binding and
        // the arrival of the failed answer.
        waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(footer);
            return holder != null && "加载失败，点击重试".equals(((TextView) holder.itemView).getText().toString());
        });
        // Tapping the bound footer asks for the same page again.
        list.findViewHolderForAdapterPosition(footer).itemView.performClick();
    }

    /** The activity the given one started last, as an Intent (null when none). */
    public static Intent nextStarted(Activity activity) {
        // Each call consumes the intent it returns, so calling again right away gives null unless
        // more activities were started.
        return shadowOf(activity).getNextStartedActivity();
    }
}
