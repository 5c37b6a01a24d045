/*
 * Checks that the location manager delegate passes each simulated GPS fix to a registered listener
 * and stops once that listener is removed. The listener only records fixes in heard. simulate
 * feeds each fix through Robolectric's shadow LocationManager and then drains the main looper, so
 * the delegate's callbacks have run before any assertion. setUp grants fine location and stops the
 * shared location service before taking the delegate singleton.
 */
package com.didichuxing.bigdata.dp.locsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.didi.foundation.sdk.location.LocationService;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DIDILocationManagerDelegateTest {

    /**
     * Fixes in the order they were delivered to the listener.
     */
    private final List<DIDILocation> heard = new ArrayList<>();
    private final DIDILocationListener listener = new DIDILocationListener() {
        @Override
        public void onLocationChanged(DIDILocation location) {
            heard.add(location);
        }

        // The error and status callbacks record nothing; the test checks fixes only.
        @Override
        public void onLocationError(int errCode, LocError locError) {
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };
    private Application app;
    private DIDILocationManagerDelegate manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A main screen started by an earlier test leaves the app's location service listening.
        LocationService.getInstance().stop(app);
        manager = DIDILocationManagerDelegate.getInstance(app);
    }

    @After
    public void tearDown() {
        // Runs even when the test fails part way, so the shared delegate is not left holding this
        // listener.
        manager.removeLocationUpdates(listener);
    }

    @Test
    public void deliversEachFixToTheListenerUntilRemoved() {
        // A return of 0 is what the test expects from a successful request.
        assertEquals(0, manager.requestLocationUpdates(listener, manager.getDefaultLocationUpdateOption()));
        assertTrue(manager.isRunning());

        simulate(19.4326, -99.1332, 1000L);
        simulate(19.4330, -99.1332, 3000L);
        manager.removeLocationUpdates(listener);
        // This fix comes after removal, so heard stays at two entries and the last known latitude
        // stays at 19.4330.
        simulate(19.4400, -99.1332, 5000L);

        assertEquals(2, heard.size());
        assertEquals(19.4330, heard.get(1).getLatitude(), 1e-9);
        assertEquals(19.4330, manager.getLastKnownLocation().getLatitude(), 1e-9);
        assertEquals(false, manager.isRunning());
    }

    private void simulate(double lat, double lng, long time) {
        LocationManager system = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100)); // past the system's update interval
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // Stamps the fix with the clock just advanced, so each fix is newer than the one before
        // it.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(time);
        shadowOf(system).simulateLocation(location);
        // Runs the queued listener callbacks before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
