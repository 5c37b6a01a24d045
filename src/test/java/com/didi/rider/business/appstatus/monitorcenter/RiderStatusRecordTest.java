/*
 * Builds a RiderStatusRecord with captureFrom on a new RiderStatusSource and checks the fields it
 * fills. The network test redirects the process-wide AppStatusManager's network manager to this
 * test's application by reflection, registers its receiver again and then broadcasts a
 * connectivity change with mobile data connected and Wi-Fi off. The phone test signs in through
 * LoginService's test hook and logs out in finally.
 */
package com.didi.rider.business.appstatus.monitorcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.business.appstatus.AppStatusManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What one status record captures from the rider's status source.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderStatusRecordTest {

    @Test
    public void mobileDataWithWifiOffIsRecordedAsNetworkOnWifiOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The status manager is made once per process: its network watch moves to this test's application.
        Field field = AppStatusManager.class.getDeclaredField("networkManager");
        field.setAccessible(true);
        // Reads the singleton's private networkManager field to get the object that watches
        // connectivity.
        Object manager = field.get(AppStatusManager.getInstance());
        Field context = manager.getClass().getDeclaredField("context");
        context.setAccessible(true);
        // The context is swapped before registering, so the receiver below is registered on this
        // test's application, which is where the broadcast is sent.
        context.set(manager, app);
        Method register = manager.getClass().getDeclaredMethod("registerConnectivityReceiver");
        register.setAccessible(true);
        // Calls the private registration method so the manager hears broadcasts sent on the new
        // context.
        register.invoke(manager);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is a connected mobile network with subtype 0 and marked available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // The broadcast is delivered on the main looper, so idling runs the receiver before the
        // record is captured.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        RiderStatusRecord record = (RiderStatusRecord) new RiderStatusRecord().captureFrom(new RiderStatusSource());
        // With mobile connected and Wi-Fi disabled, the record must hold net 1 and wifi 0.
        assertEquals(1, record.net);
        assertEquals(0, record.wifi);
    }

    @Test
    public void signedInRiderIsRecordedByPhone() {
        // Signs in with "42", the token and the phone "5550100", the value the record is expected
        // to copy.
        LoginService.getInstance().signInForTest("42", "rider-token", "5550100");
        try {
            RiderStatusRecord record = (RiderStatusRecord) new RiderStatusRecord().captureFrom(new RiderStatusSource());
            assertEquals("5550100", record.phone);
        } finally {
            // LoginService is shared across the process, so logout runs even if the assertion
            // fails.
            LoginService.getInstance().logout(null);
        }
    }
}
