/*
 * Checks that with the web view upgrade toggle on and a WebView package reporting version
 * 83.0.4103.106, two page requests from the Flutter side show the upgrade prompt only once. setUp
 * starts the backend, loads the toggle and sets the WebView package before the main screen is
 * built. tearDown re-initialises the toggle SDK and stops the backend.
 */
package com.didi.rider.app.hybird;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.didi.rider.R;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.testing.RoutedPage;
import com.didi.rlab.rnacho.RNacho;
import com.didichuxing.apollo.sdk.ApolloSdk;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Web pages that the Flutter side asks the main screen for, on a device whose WebView is old.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewUpgradePromptTest {

    private TestBackend backend;
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
        // Replaces the loaded toggles with one whose web view upgrade entry is allowed.
        ApolloSdk.loadToggles("{\"global_D_Android_web_view_upgrade\": {\"allow\": true}}");
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "83.0.4103.106";
        // Robolectric now reports this package and version as the device's current WebView.
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        // Re-initialises the toggle SDK with the application after the toggle set loaded in setUp.
        ApolloSdk.init(RuntimeEnvironment.getApplication());
        backend.stop();
    }

    /**
     * Sends the same request body Flutter sends, then idles the main looper so the page and any
     * prompt are shown before returning.
     */
    private static void showWebView(String url) {
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api.ApiRequestService.showWebView", new StandardMessageCodec())
                .send(Collections.singletonMap("model", Collections.singletonMap("h5URL", url)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oldWebViewIsPromptedOnce() throws Exception {
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        String prompt = main.get().getString(R.string.rider_dialog_title_web_view_upgrade);

        showWebView("https://help.example/faq");
        // A second page request; the count below fails if it prompts again.
        showWebView("https://help.example/terms");

        // RoutedPage.texts collects the texts under the decor view, and the prompt title must
        // appear exactly once.
        assertEquals(1, Collections.frequency(RoutedPage.texts(main.get().getWindow().getDecorView()), prompt));
    }
}
