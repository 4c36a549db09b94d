/*
 * Shared test helpers. start binds a new StubServer to a port the system picks (port 0) and writes
 * its base URL under both mwhale.api keys, so it must run before activities are built, and the
 * caller must stop the server. waitFor drives the main looper until an asynchronous result shows.
 * saveLogin seeds a login in prefs.
 */
package cn.evbedex.mwhale;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the backend stand-in in-process on a free port, points both server keys at it, and
 * waits on the main looper for the app's asynchronous answers.
 */
public final class TestServer {

    private TestServer() {
    }

    public static StubServer start() {
        StubServer server = StubServer.start(0);
        System.setProperty("mwhale.api.evbedex", server.getBaseUrl());
        System.setProperty("mwhale.api.al8l", server.getBaseUrl());
        return server;
    }

    /** Runs the main looper, its clock moving on, until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time. Each loop moves the looper clock 20 ms and also
        // sleeps 20 ms, so work on other threads can deliver its results.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the step that met the condition posted afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves a token in the prefs "login" as LoginActivity does. */
    public static void saveLogin(String token, String mobile) {
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("token", token).putString("mobile", mobile).commit();
    }
}
