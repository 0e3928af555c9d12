package com.dorremex.fule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Shared by the tests: the stub server on the port of the app's server address setting, and a
 * wait that lets the main looper run until the answers have arrived.
 */
public final class TestSupport {

    private static StubServer server;

    /** The running stub server, started once, back at its seed state. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(8080);
        }
        server.reset();
        return server;
    }

    /** Starts the stub server again after a test stopped it. */
    public static synchronized void restart() {
        server = StubServer.start(8080);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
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
            throw new AssertionError(e);
        }
        assertTrue("condition not met in time", false);
    }
}
