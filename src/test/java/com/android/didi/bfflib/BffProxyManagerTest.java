/*
 * Checks that BffProxyManager puts abilities that share a mapping list into one request. An
 * ability outside any list goes alone. Each ability receives its own part of the answer. A local
 * HTTP server records each request body and echoes the abilities map back as data. Bff is
 * configured so that the "order" group holds order_info and order_map.
 */
package com.android.didi.bfflib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.didi.bfflib.task.taskmanager.BffProxyManager;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BffProxyManagerTest {

    private HttpServer server;
    /**
     * The server handler adds to this list on its own thread while the test thread reads it, hence
     * the copy-on-write list.
     */
    private final List<JsonObject> bodies = new CopyOnWriteArrayList<>();

    /** The BFF server, which can't be had: answers each ability of a batch with the parameters it was sent. */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The real port is read back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/halo/v1/multi/ability", exchange -> {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            bodies.add(body);
            JsonObject data = new JsonObject();
            // Echoing the abilities object makes each ability's answer equal to the parameters it
            // sent, for example {"name":"order_map"}.
            data.add("abilities", body.get("abilities"));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", data);
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Points HttpRpcClient at the local server. tearDown clears it so other tests are not
        // affected.
        System.setProperty(HttpRpcClient.BACKEND_SETTING, url);
        // order_info and order_map share the "order" list, and wallet belongs to none.
        Map<String, List<String>> mapping = Collections.singletonMap("order", Arrays.asList("order_info", "order_map"));
        Bff.init(RuntimeEnvironment.getApplication(), new Bff.BffConfig(url,
                Collections.singletonMap("lang", "en"), Collections.emptyMap(), mapping, 1000));
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        server.stop(0);
    }

    @Test
    public void abilitiesOfOneMappingListGoInOneBatchAndEachGetsItsAnswer() throws Exception {
        Ability info = new Ability("order_info");
        Ability map = new Ability("order_map");
        Ability wallet = new Ability("wallet");
        // wallet is added between the two order abilities, so grouping must follow the mapping and
        // not the order of the calls.
        BffProxyManager.getInstance().addAbility2(info);
        BffProxyManager.getInstance().addAbility2(wallet);
        BffProxyManager.getInstance().addAbility2(map);

        TestBackend.waitFor(() -> info.answer != null && map.answer != null && wallet.answer != null);
        // Three abilities give two requests: one holding both order abilities and one holding
        // wallet.
        assertEquals(2, bodies.size());
        for (JsonObject body : bodies) {
            // The common parameter lang=en from BffConfig must appear in every request.
            assertEquals("en", body.getAsJsonObject("common").get("lang").getAsString());
            JsonObject abilities = body.getAsJsonObject("abilities");
            assertTrue(abilities.has("wallet") ? abilities.size() == 1
                    : abilities.has("order_info") && abilities.has("order_map") && abilities.size() == 2);
        }
        // The answer routed to order_map is its own echoed parameters, not those of another
        // ability in the same batch.
        assertEquals("order_map", map.answer.getAsJsonObject().get("name").getAsString());
    }

    private static class Ability implements IBffProxy.Ability {
        private final String id;
        /**
         * Written by the callback thread and polled by waitFor on the test thread.
         */
        volatile JsonElement answer;

        Ability(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Map<String, Object> getRequestParam() {
            return Collections.singletonMap("name", id);
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public String getServiceId() {
            return null;
        }

        @Override
        public void onSuccess(JsonElement data) {
            answer = data;
        }

        @Override
        public void onFailure(int code, String message) {
            // Any failure callback fails the test.
            throw new AssertionError(code + " " + message);
        }
    }
}
