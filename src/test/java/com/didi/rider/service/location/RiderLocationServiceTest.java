package com.didi.rider.service.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiderLocationServiceTest {

    @Test
    public void filtersJitterAndPoorPointsBeforeListenersSeeThem() throws Exception {
        // The filter is on; a mid-range move is accepted at once (minTime 0).
        ApolloSdk.loadToggles("{\"global_D_Android_lcation_filter\":{\"allow\":true,\"params\":{\"minTime\":0}}}");
        Application app = RuntimeEnvironment.getApplication();
        new FoundationApplicationListener().attachBaseContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        List<DIDILocation> heard = new ArrayList<>();
        BaseLocationListener listener = new BaseLocationListener() {
            @Override
            public void onLocationChanged(DIDILocation location) {
                super.onLocationChanged(location);
                heard.add(location);
            }
        };
        // The app's start made the singleton already, and it keeps the toggle it read then.
        Field instance = RiderLocationService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RiderLocationService service = RiderLocationService.getInstance();
        service.stop(app); // an earlier test's start holds the location manager of its own application
        service.start(app);
        service.addListener2(listener);
        try {
            LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            simulate(manager, 19.432600, -99.133200, 50);   // first point: the reference
            simulate(manager, 19.432605, -99.133200, 50);   // half a metre away: jitter, the reference is repeated
            simulate(manager, 19.433600, -99.133200, 50);   // about 110 m away: a real move
            simulate(manager, 19.500000, -99.133200, 500);  // accuracy worse than 200 m: held back
            simulate(manager, 19.450000, -99.133200, 100);  // about 1.8 km away, less precise: held back
            simulate(manager, 19.450000, -99.133200, 40);   // the same jump, more precise: taken at once

            assertEquals(6, heard.size());
            assertEquals(19.432600, heard.get(1).getLatitude(), 1e-9);
            assertEquals(19.433600, heard.get(2).getLatitude(), 1e-9);
            assertEquals(19.433600, heard.get(3).getLatitude(), 1e-9);
            assertEquals(19.433600, heard.get(4).getLatitude(), 1e-9);
            assertEquals(19.450000, heard.get(5).getLatitude(), 1e-9);
            assertEquals(19.450000, service.getLastLocation().getLatitude(), 1e-9);
        } finally {
            service.removeListener2(listener);
            service.stop(app);
        }
    }

    private static void simulate(LocationManager manager, double lat, double lng, float accuracy) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
