/*
 * Drives the rider networking layer end to end under Robolectric. Each test starts a local
 * backend, then either builds a service proxy with RiderRpcManager.createService or posts a form.
 * It then reads what the callback received or what the backend recorded. Delivery can be posted to
 * the main looper, so waitFor alternates idling that looper with short sleeps, and Result wraps it
 * for RiderRpcCallback results. The toggle store, RpcErrorRepo, ServerClock and the login state
 * are process-wide, so the test that changes toggles puts them back in a finally block.
 */
package com.didi.rider.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.foundation.sdk.net.SFRpcException;
import com.didi.rider.data.TestBackend;
import com.didi.rider.net.entity.user.WithdrawEntity;
import com.didi.rider.net.io.DirectJsonDeserializer;
import com.didi.rider.net.io.RiderJsonDeserializer;
import com.didi.rider.net.io.UrlEncodedSerializer;
import com.didi.rider.net.rpc.RiderRpcResponse;
import com.didi.rider.net.rpc.TripRpc;
import com.didi.rider.net.rpc.UserRpc;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.Rpc;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import backend.BackendServer;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The net layer's jobs, through RiderRpcManager and the registered interceptors, against the local backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderRpcManagerTest {
    /**
     * New for each test; every request it gets is recorded and read back through
     * server.received().
     */
    private TestBackend backend;

    @Before
    public void setUp() throws IOException {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        // Runs in @After, so the server is stopped even when an assertion in the test failed.
        backend.stop();
    }

    /**
     * The backend reports a time one day (86400 s) ahead. The errno-0 reply must reach
     * onRpcSuccess as a parsed WithdrawEntity, and ServerClock must then follow the server's time
     * rather than the device's.
     */
    @Test
    public void errnoZeroGivesTypedDataAndResyncsTheClock() {
        backend.server.setClockOffsetSeconds(86400);
        Result<WithdrawEntity> result = new Result<>();
        RiderRpcManager.createService(UserRpc.class).getAccountInfo(result);
        result.await();
        assertNull(result.error);
        assertEquals("1250.40", result.data.money);
        // Delta of 2 s; e.g. if the device reads 1,000,000 s, ServerClock must read between
        // 1,086,398 and 1,086,402.
        assertEquals(System.currentTimeMillis() / 1000 + 86400, ServerClock.currentTimeSeconds(), 2);
    }

    /**
     * A negative offset, 7200 s behind, checks that ServerClock takes the latest server time even
     * when it is earlier than the device clock.
     */
    @Test
    public void serverClockFollowsTheLatestServerTime() {
        backend.server.setClockOffsetSeconds(-7200);
        Result<WithdrawEntity> result = new Result<>();
        RiderRpcManager.createService(UserRpc.class).getAccountInfo(result);
        result.await();
        // Taken after await, so the time the request needed falls inside the 2-second tolerance.
        long expected = System.currentTimeMillis() / 1000 - 7200;
        assertEquals(expected, ServerClock.currentTimeSeconds(), 2);
    }

    /**
     * The test expects the backend's ERRNO_BAD_REQUEST for this call. It must appear twice: as the
     * code of the SFRpcException given to onRpcFailure, and as the latest error held by the
     * RpcErrorRepo singleton.
     */
    @Test
    public void otherErrnoGivesFailureAndIsKeptInRpcErrorRepo() {
        Result<Object> result = new Result<>();
        RiderRpcManager.createService(TripRpc.class).updateOrderPreference(7, 1, result);
        result.await();
        assertEquals(BackendServer.ERRNO_BAD_REQUEST, result.error.getCode());
        assertEquals(BackendServer.ERRNO_BAD_REQUEST, RpcErrorRepo.getInstance().getError().mErrorNo);
    }

    /**
     * MenuAsAccount points a WithdrawEntity callback at the menu path. When the body cannot be
     * read as that type, the callback must get no data and a failure with code -200.
     */
    @Test
    public void unparsableBodyGivesFailure() {
        Result<WithdrawEntity> result = new Result<>();
        RiderRpcManager.createService(MenuAsAccount.class).getMenu(result);
        result.await();
        assertNull(result.data);
        assertEquals(-200, result.error.getCode());
    }

    /**
     * Turns on the JSON parser toggle and calls through DirectJsonDeserializer. The callback must
     * get the bare body as a Map. Its numbers come back as Double, so errno 0 is compared as 0.0.
     */
    @Test
    public void directDeserializerWithTheJsonParserGivesTheBareType() throws Exception {
        ApolloSdk.loadToggles("{\"global_D_Android_JSON_Parser_toggle\":{\"allow\":true}}");
        // Holds either the Map or the IOException, so a failure also ends the wait and then fails
        // at the cast in the assertion.
        List<Object> delivered = new ArrayList<>();
        try {
            RiderRpcManager.createService(DirectAccount.class).getAccount(new RpcService.Callback<Map<String, Object>>() {
                @Override
                public void onSuccess(Map<String, Object> result) {
                    delivered.add(result);
                }

                @Override
                public void onFailure(IOException e) {
                    delivered.add(e);
                }
            });
            waitFor(() -> !delivered.isEmpty());
        } finally {
            // An empty toggle set in finally keeps the parser toggle from reaching later tests,
            // even when the call or the wait throws.
            ApolloSdk.loadToggles("{}");
        }
        assertEquals(0.0, ((Map<?, ?>) delivered.get(0)).get("errno"));
    }

    /**
     * Sends takeType(1) and inspects the recorded request. Besides type, it must carry the fixed
     * common params, a timestamp, a 32-character rid header, a city header, and a hint header
     * holding JSON with app_timeout_ms 8000.
     */
    @Test
    public void requestCarriesCommonParamsAndHeaders() throws Exception {
        Result<Object> result = new Result<>();
        RiderRpcManager.createService(TripRpc.class).takeType(1, result);
        result.await();
        // Takes the newest request for the path, so earlier calls in the same backend do not
        // disturb the check.
        BackendServer.Request request = last("trip/control/takeType");
        assertEquals("1", request.params.get("type"));
        assertEquals("2.0.24", request.params.get("appVersion"));
        assertEquals("394", request.params.get("bizId"));
        assertEquals("r", request.params.get("businessType"));
        assertNotNull(request.params.get("timestamp"));
        assertEquals(32, request.headers.get("didi-header-rid").length());
        assertNotNull(request.headers.get("soda-serve-cityid"));
        assertEquals(8000, new JSONObject(request.headers.get("didi-header-hint-content")).getInt("app_timeout_ms"));
    }

    /**
     * Subscribes with isTokenInvalid as the filter, then signs in with an empty token. The account
     * call's failure must then reach the subscriber carrying ERRNO_TOKEN_INVALID.
     */
    @Test
    public void missingTokenReachesTheTokenInvalidSubscription() {
        List<RpcErrorRepo.RpcErrorModel> invalid = new ArrayList<>();
        Disposable subscription = RpcErrorRepo.getInstance().subscribeErrors(RpcErrorRepo.getInstance()::isTokenInvalid,
                invalid::add, Throwable::printStackTrace);
        LoginService.getInstance().signInForTest("1", "", "5550100");
        Result<WithdrawEntity> result = new Result<>();
        RiderRpcManager.createService(UserRpc.class).getAccountInfo(result);
        result.await();
        // A separate wait, because the subscriber can be told after the RPC callback has already
        // fired.
        waitFor(() -> !invalid.isEmpty());
        subscription.dispose();
        assertEquals(BackendServer.ERRNO_TOKEN_INVALID, invalid.get(0).mErrorNo);
    }

    /**
     * postForm takes a full URL and no callback, so the test waits until the backend has received
     * message/read. The mid from the query must arrive as a param next to the common versionCode.
     */
    @Test
    public void postFormSendsQueryAndCommonParams() {
        RiderRpcManager.postForm(NetConfig.getBaseUrl() + "message/read?mid=501");
        waitFor(() -> backend.received("message/read"));
        BackendServer.Request request = last("message/read");
        assertEquals("501", request.params.get("mid"));
        assertEquals("141", request.params.get("versionCode"));
    }

    /**
     * Walks the recorded requests from the newest back and returns the first whose path matches.
     * When none matches it throws AssertionError naming the path.
     */
    private BackendServer.Request last(String path) {
        for (int i = backend.server.received().size() - 1; i >= 0; i--) {
            if (backend.server.received().get(i).path.equals(path)) {
                return backend.server.received().get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /**
     * Polls for up to 10 s: each round idles the Robolectric main looper so posted work runs, then
     * sleeps 5 ms so background threads get time. An interrupt becomes an AssertionError. The
     * condition is checked once more after the loop, so one that turned true in the last round
     * still passes.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Pairs the menu path with a WithdrawEntity callback, which hands the deserializer a body of
     * another shape.
     */
    interface MenuAsAccount extends RpcService {
        @Post
        @Deserialization(RiderJsonDeserializer.class)
        @Serialization(UrlEncodedSerializer.class)
        @Path("app/menu/list")
        Rpc getMenu(RiderRpcCallback<WithdrawEntity> callback);
    }

    /**
     * Reads common/account through DirectJsonDeserializer into a plain RpcService.Callback of Map
     * instead of a RiderRpcCallback.
     */
    interface DirectAccount extends RpcService {
        @Post
        @Deserialization(DirectJsonDeserializer.class)
        @Serialization(UrlEncodedSerializer.class)
        @Path("common/account")
        Rpc getAccount(RpcService.Callback<Map<String, Object>> callback);
    }

    /** Keeps what a call delivered. */
    static final class Result<T> extends RiderRpcCallback<T> {
        T data;
        SFRpcException error;
        /**
         * Set by either callback, so await ends on success as well as on failure; the field for
         * the side that did not happen stays null.
         */
        private boolean done;

        @Override
        public void onRpcSuccess(T result, RiderRpcResponse<T> response) {
            data = result;
            done = true;
        }

        @Override
        public void onRpcFailure(SFRpcException e) {
            error = e;
            done = true;
        }

        /**
         * Returns this for chaining; if neither callback runs, waitFor's 10-second limit fails the
         * test.
         */
        Result<T> await() {
            waitFor(() -> done);
            return this;
        }
    }
}
