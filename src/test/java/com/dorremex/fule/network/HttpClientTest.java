/*
 * Exercises the app's HttpClient singleton against the stub server, one call shape per test: a
 * plain form request, a signed and encrypted request, a server error code, and a dead connection.
 * Each test hands in an Answer that records whichever callback fires, then waits on done() while
 * idling the main looper, which is how answers posted to the main thread get delivered.
 */
package com.dorremex.fule.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.dorremex.fule.TestSupport;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private StubServer server;
    private Context context;

    /** Records one answer and the thread it came on. */
    private static final class Answer implements ResponseCallback {
        JsonElement data;
        String message;
        Integer errorCode;
        boolean onMainThread;

        @Override
        public void onSuccess(JsonElement data, String message) {
            this.data = data;
            this.message = message;
            // Captured inside the callback, because the tests require delivery on the main thread
            // rather than on an OkHttp worker thread.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(int code, String message) {
            this.errorCode = code;
            this.message = message;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        /**
         * True once either callback has run, so waitFor stops on success and failure alike.
         */
        boolean done() {
            return data != null || errorCode != null;
        }
    }

    @Before
    public void setUp() {
        // Resets the server to its seed, so the users and cards one test creates do not carry over
        // into the next.
        server = TestSupport.server();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void plainRequestReachesOnSuccessOnTheMainThread() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "2");
        final Answer answer = new Answer();
        // The placeholder host is replaced by the server address setting.
        HttpClient.getInstance().request(context, "https://m.service.example/api/index/getNewPacket", params, answer);
        TestSupport.waitFor(answer::done);

        assertTrue(answer.onMainThread);
        // pageSize 2 cuts the seeded list down to two items.
        assertEquals(2, answer.data.getAsJsonArray().size());
        // Image paths come back absolute, prefixed with the stub server's own base URL.
        assertTrue(answer.data.getAsJsonArray().get(0).getAsJsonObject().get("ad_logo").getAsString()
                .startsWith(server.baseUrl()));
    }

    @Test
    public void encryptedRequestIsAnsweredEncryptedAndDecrypted() {
        int uid = server.createUser("13800000001");
        // The two grants, 3 and 2, add up to the propNum of 5 checked below.
        server.grantCards(uid, 1, 3);
        server.grantCards(uid, 2, 2);
        JsonObject json = new JsonObject();
        json.addProperty("uid", uid);
        final Answer answer = new Answer();
        // The signed JSON string goes through requestEncrypted. propNum can be read only if the
        // answer is decrypted back into plain JSON before onSuccess.
        HttpClient.getInstance().requestEncrypted(context, "https://m.shop.example/api/user/getPropNumAndCollectNum",
                SignUtils.sign(json.toString()), answer);
        TestSupport.waitFor(answer::done);

        assertTrue(answer.onMainThread);
        assertEquals(5, answer.data.getAsJsonObject().get("propNum").getAsInt());
    }

    @Test
    public void errorCodeReachesOnError() {
        server.createUser("13800000002");
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000002");
        params.put("code", "000000");
        final Answer answer = new Answer();
        // Uses the map overload of requestEncrypted, unlike the signed-string call in the test
        // above.
        HttpClient.getInstance().requestEncrypted(context, "https://m.service.example/api/login/login", params, answer);
        TestSupport.waitFor(answer::done);

        assertTrue(answer.onMainThread);
        // The server refuses a login with no code sent: code 400 and its word.
        assertEquals(Integer.valueOf(400), answer.errorCode);
        assertEquals("请先获取验证码", answer.message);
    }

    @Test
    public void transportFailureReachesOnErrorWithMinusOne() {
        final Answer answer = new Answer();
        // With the server stopped, the call fails at the transport level before any HTTP answer
        // exists.
        server.stop();
        try {
            HttpClient.getInstance().request(context, "https://m.shop.example/api/index/getAppVersion", null, answer);
            TestSupport.waitFor(answer::done);
        } finally {
            // Restarted in finally, so a failed wait does not leave later tests without a server.
            TestSupport.restart();
        }
        // A transport failure reaches onError with -1 rather than any server code.
        assertEquals(Integer.valueOf(-1), answer.errorCode);
    }
}
