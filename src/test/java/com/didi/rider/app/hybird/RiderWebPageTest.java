/*
 * Opens the main screen against a started TestBackend, then imitates the Flutter side by sending a
 * showWebView message on the engine's channel so the main screen pushes a RiderWebPage. The tests
 * read the URL the WebView loaded from its shadow and call the page's JavaScript bridge by
 * reflection, reading each answer back as the last script the WebView evaluated. The backend is
 * started in setUp before any activity, and tearDown destroys the activity before stopping the
 * backend.
 */
package com.didi.rider.app.hybird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rlab.rnacho.RNacho;
import com.didi.soda.web.page.WebPage;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.lang.reflect.Method;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A web page that the Flutter side asks the main screen for, and its script's bridge calls to the
 * modules that the app's start registers.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderWebPageTest {

    private TestBackend backend;
    /**
     * Assigned inside each test rather than in setUp, and torn down in tearDown.
     */
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() {
        // The activity goes down through pause, stop and destroy before the backend it talks to is
        // stopped.
        main.pause().stop().destroy();
        backend.stop();
    }

    /** Calls the bridge object that the page hands its script, as the script does. */
    private static String callFromScript(WebView webView, String module, String method) throws Exception {
        // The shadow keeps every object added with addJavascriptInterface, so the bridge is looked
        // up by the same name the page registered.
        Object bridge = shadowOf(webView).getJavascriptInterface(WebPage.BRIDGE_NAME);
        // The bridge's class is not visible here, so its four-string invoke method is found by
        // reflection: module, method, JSON arguments and callback name.
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class, String.class);
        invoke.setAccessible(true);
        // The callback name is the method plus "-cb", for example "getUserInfo-cb", so the answer
        // can be recognised in the evaluated script.
        invoke.invoke(bridge, module, method, "{}", method + "-cb");
        // The bridge's answer is posted to the main thread, and idling runs it before the
        // evaluated script is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the latest evaluated script is kept, so each call's answer must be read before the
        // next call.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /** Asks the main screen for a web page, as the Flutter side does. */
    private static void showWebView(String url) {
        // dartSide() gives the messenger as seen from Dart, so the message goes to the Android
        // handler registered under this channel name, encoded as the map {"model": {"h5URL":
        // url}}.
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api.ApiRequestService.showWebView", new StandardMessageCodec())
                .send(Collections.singletonMap("model", Collections.singletonMap("h5URL", url)));
        // Idling lets the channel handler run and push the web page before the caller looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheAskedUrlAndAnswersBridgeCalls() throws Exception {
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        RiderMainActivity activity = main.get();
        showWebView("https://help.example/faq");

        RiderWebPage page = (RiderWebPage) activity.findPage(RiderWebPage.class);
        WebView webView = page.getWebView();
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // startsWith rather than equals because the loaded URL can carry extra query parameters,
        // such as the token checked in the next test.
        assertTrue(loaded, loaded.startsWith("https://help.example/faq"));

        String userInfo = callFromScript(webView, "Soda", "getUserInfo");
        // The answer must name the callback and carry the signed-in rider's phone.
        assertTrue(userInfo, userInfo.contains("getUserInfo-cb") && userInfo.contains("5550100"));

        // The main screen under the page opens its drawer and the call answers success.
        String drawer = callFromScript(webView, "Rider", "openDrawer");
        // The expected text is script source holding the callback name and the escaped JSON string
        // {"status":0}.
        assertTrue(drawer, drawer.contains("\"openDrawer-cb\",\"{\\\"status\\\":0}\""));
    }

    @Test
    public void aTrustedHelpPageGetsTheLoginTokenAsItsToken() {
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        showWebView("https://help.support.example/faq");

        RiderWebPage page = (RiderWebPage) main.get().findPage(RiderWebPage.class);
        Uri loaded = Uri.parse(shadowOf(page.getWebView()).getLastLoadedUrl());
        // For a URL on help.support.example the loaded URL carries the login token "rider-token"
        // in its token parameter.
        assertEquals("rider-token", loaded.getQueryParameter("token"));
    }
}
