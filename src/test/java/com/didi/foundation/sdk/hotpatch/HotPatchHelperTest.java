/*
 * Checks that HotPatchHelper asks the server for this app's patch list with the signed-in uid. It
 * must download the listed entry and store it as patch_7.zip in the ModuleManager directory. A
 * local server answers /patch.zip with fixed bytes, and any other path with a one-entry list that
 * points back to that file.
 */
package com.didi.foundation.sdk.hotpatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.data.TestBackend;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class HotPatchHelperTest {

    /**
     * The bytes served for /patch.zip. The stored file must equal them exactly.
     */
    private static final byte[] PATCH = {0x50, 0x4b, 3, 4};
    private HttpServer server;
    private final List<String> queries = new CopyOnWriteArrayList<>();

    /** The hot-patch server, which can't be had: lists one patch of this app and serves it. */
    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            // String.valueOf records a request without a query as "null" rather than adding a null
            // entry.
            queries.add(String.valueOf(exchange.getRequestURI().getQuery()));
            // The list names module "patch" version 7 with a URL on this same server, so the
            // download comes back here.
            byte[] body = exchange.getRequestURI().getPath().equals("/patch.zip") ? PATCH
                    : ("[{\"module_code\":\"patch\",\"module_version\":\"7\",\"package_type\":1,\"launch_type\":0,"
                    + "\"url\":\"" + url + "/patch.zip\"}]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(HttpRpcClient.BACKEND_SETTING, url);
        // Signs in as uid 77 so the list request carries that uid.
        LoginService.getInstance().signInForTest("77", "rider-token", "5550100");
    }

    @After
    public void tearDown() {
        LoginService.getInstance().logout(null);
        System.clearProperty(HttpRpcClient.BACKEND_SETTING);
        server.stop(0);
    }

    @Test
    public void thePatchListedForThisAppIsStored() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        HotPatchHelper.downloadHotPatch(application);

        // The stored name is built from module_code and module_version, patch plus 7, which gives
        // patch_7.zip.
        File patch = new File(application.getDir("ModuleManager", 0), "patch_7.zip");
        // The download is asynchronous, so the test waits until the file appears.
        TestBackend.waitFor(patch::exists);
        assertArrayEquals(PATCH, Files.readAllBytes(patch.toPath()));
        // app_key and uid must be adjacent in this order in at least one recorded query.
        assertTrue(queries.stream().anyMatch(q -> q.contains("app_key=" + application.getPackageName() + "&uid=77")));
    }
}
