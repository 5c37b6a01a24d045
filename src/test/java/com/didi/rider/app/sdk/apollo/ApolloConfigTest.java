/*
 * Checks that ApolloConfig's getters match the toggles the app ships with, that they follow a
 * newly loaded toggle set, and that the WebView directory toggle is written to a cache file that
 * the next start reads.
 */
package com.didi.rider.app.sdk.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.File;
import java.io.FileInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApolloConfigTest {

    @Test
    public void gettersReadTheShippedTogglesAndAChangeReachesTheListeners() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(ApolloConfig.isKeepAliveEnabled());
        assertTrue(ApolloConfig.isForegroundServiceEnabled());
        assertFalse(ApolloConfig.isOpenSetWebviewDirEnabled());

        // The loaded set holds only the WebView directory toggle, so keep-alive, true before the
        // load, now reads false.
        ApolloSdk.loadToggles("{\"global_D_Android_open_set_webview_dir_ab\":{\"allow\":true}}");
        assertTrue(ApolloConfig.isOpenSetWebviewDirEnabled());
        assertFalse(ApolloConfig.isKeepAliveEnabled());
        // the WebView toggle that the start reads keeps the new value for the next start
        File cache = new File(application.getCacheDir(), "WebViewApolloToggle.txt");
        // The file is written off this thread, so its first byte is polled every 20 ms for up to 5
        // s until it becomes 1.
        long deadline = System.currentTimeMillis() + 5000;
        while (firstByte(cache) != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(1, firstByte(cache));
    }

    /**
     * Returns the file's first byte, or -1 when the file is empty.
     */
    private static int firstByte(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read();
        }
    }
}
