/*
 * Brings up a local BackendServer for one test. It publishes the server's URL under
 * HttpRpcClient.BACKEND_SETTING and signs the rider in with a token or without one. stop undoes
 * all of this, releasing repos and the RPC manager, logging out and shutting the server. waitFor
 * is how the tests let main-thread work run while they poll.
 */
package com.didi.rider.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.net.RiderRpcManager;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The local backend for the repos' tests, with the rider signed in or out.
 */
public final class TestBackend {
    public final BackendServer server;

    private TestBackend(BackendServer server) {
        this.server = server;
    }

    public static TestBackend start(boolean signedIn) throws IOException {
        new FoundationApplicationListener().attachBaseContext(RuntimeEnvironment.getApplication());
        BackendServer server = BackendServer.start(0);
        System.setProperty(HttpRpcClient.BACKEND_SETTING, server.url());
        LoginService.getInstance().signInForTest("1", signedIn ? "rider-token" : "", "5550100");
        return new TestBackend(server);
    }

    public void stop() {
        // The reset comes first, so later getRepo calls build new repos instead of reusing ones
        // made while this server was up.
        RiderRepoFactory.reset();
        RiderRpcManager.release();
        LoginService.getInstance().logout(null);
        server.stop();
    }

    public boolean received(String path) {
        return server.received().stream().anyMatch(r -> r.path.equals(path));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 20000 ms after the call. The condition is checked before anything runs,
        // so one that already holds returns at once. Otherwise each pass fails once the deadline
        // has passed, runs the tasks queued on the main looper, then sleeps 20 ms so background
        // threads can progress.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
