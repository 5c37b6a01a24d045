/*
 * Test of WebViewApolloToggle's one-byte cache file. At process start, before remote config loads,
 * the toggle takes the byte that the last run wrote. Each later config load rewrites that byte
 * asynchronously, while the existing toggle keeps its starting value. The test reaches ApolloSdk's
 * static fields by reflection, both to clear listeners left by earlier tests and to fake the
 * not-yet-loaded state.
 */
package com.didi.rider.app.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.rider.data.TestBackend;
import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersistentToggleTest {

    @Test
    public void cachedByteIsReadAtStartAndRewrittenOnRemoteChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Toggles made by earlier tests' starts still listen and write this file: drop them and let their writes end.
        for (String listeners : new String[] {"cacheListeners", "stateListeners"}) {
            Field field = ApolloSdk.class.getDeclaredField(listeners);
            field.setAccessible(true);
            ((List<?>) field.get(null)).clear();
        }
        // A pause lets writes already in flight finish, so they cannot overwrite the byte written
        // next.
        Thread.sleep(300);
        File cache = new File(app.getCacheDir(), "WebViewApolloToggle.txt");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            // A single byte of value 1 stands for a cached on state.
            out.write(1);
        }
        // As at a process start, before the remote config has loaded: the toggle is the byte the last run left.
        Field cacheLoaded = ApolloSdk.class.getDeclaredField("cacheLoaded");
        cacheLoaded.setAccessible(true);
        // With cacheLoaded false, the toggle has to fall back to the cached file. It is set back
        // to true right after the read, so later loads behave normally.
        cacheLoaded.set(null, false);
        WebViewApolloToggle toggle = new WebViewApolloToggle(false);
        boolean atStart = toggle.isToggleOn(app);
        cacheLoaded.set(null, true);
        assertTrue(atStart);

        // The loaded config is written for the next start; this run keeps the value it began with.
        ApolloSdk.loadToggles("{\"global_D_Android_open_set_webview_dir_ab\":{\"allow\":false}}");
        // The allow:false load writes 0 to the file in the background, so the test waits for it.
        TestBackend.waitFor(() -> readByte(cache) == 0);
        // The toggle built earlier still reports on, while a new toggle built with true reports
        // the freshly loaded off.
        assertTrue(toggle.isToggleOn(app));
        assertFalse(new WebViewApolloToggle(true).isToggleOn(app));

        ApolloSdk.loadToggles("{\"global_D_Android_open_set_webview_dir_ab\":{\"allow\":true}}");
        TestBackend.waitFor(() -> readByte(cache) == 1);
    }

    /**
     * Any failure or any length other than one byte gives -1. waitFor therefore keeps waiting
     * until the file holds exactly the expected byte.
     */
    private static int readByte(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            return bytes.length == 1 ? bytes[0] : -1;
        } catch (Exception e) {
            return -1;
        }
    }
}
