/*
 * Robolectric test of the application from the manifest. It checks that ServiceLoader yields the
 * three application listeners in a set order. It also checks that the foundation listener and init
 * services have run, and that onCreate installed the monitor logger, the network params callback
 * and the JS bridge module. Async setup runs only after the main looper idles. Its effect is
 * checked through "MethodTracer" log entries.
 */
package com.didi.rider.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.foundation.sdk.application.ApplicationListener;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.nova.monitor.MonitorCenter;
import com.didi.onehybrid.FusionEngine;
import com.didi.rider.app.RiderApplication;
import com.didi.rider.app.hybird.RiderLocalJsBridge;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.net.NetConfig;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.kt.didichuxing.didi_network.DidiNetworkPlugin;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RiderApplicationStartTest {

    @Test
    public void theManifestsApplicationRunsTheRegisteredListenersAndTheLifeCycle() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof RiderApplication);
        List<Class<?>> order = new ArrayList<>();
        // The order in which ServiceLoader yields the listeners is asserted exactly, so adding or
        // reordering a registration changes this test.
        for (ApplicationListener listener : ServiceLoader.load(ApplicationListener.class)) {
            order.add(listener.getClass());
        }
        assertEquals(List.of(StatisticsInitializer.class, FoundationApplicationListener.class,
                RiderApplicationLifeCycle.class), order);

        // the foundation listener, the init services and the shipped toggles
        assertSame(application, FoundationApplicationListener.getApplication());
        // The value is asserted as the init services leave it.
        assertEquals(1056, NetConfig.retryCount);
        assertTrue(ApolloConfig.isKeepAliveEnabled());

        // onCreate's bodies hand their listeners on
        assertTrue(MonitorCenter.getDebugLoger() instanceof MonitorDebugLogger);
        assertTrue(DidiNetworkPlugin.getNetworkParamsCallback() instanceof NetworkParamsCallbackImpl);
        assertSame(RiderLocalJsBridge.class, FusionEngine.getExportModule("Rider"));

        // the async initialization runs once the main thread is idle
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(traced("RiderApplicationLifeCycle.keepAliveServiceSetUp()"));
        assertTrue(traced("RiderApplicationLifeCycle.initAppsFlyer(..)"));
    }

    /**
     * A trace entry counts when its message starts with the given method signature, whatever
     * follows it.
     */
    private static boolean traced(String method) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MethodTracer")) {
            if (item.msg.startsWith(method)) {
                return true;
            }
        }
        return false;
    }
}
