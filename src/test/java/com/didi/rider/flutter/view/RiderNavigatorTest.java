/*
 * Tests RiderNavigator.navigateTo against the Google Navigation SDK as it runs under Robolectric.
 * The navigator checks location permission, sets up the Navigation API on the top activity that
 * ActivityManager tracks, routes from the last known GPS fix to the waypoint and starts guidance,
 * reporting through a NavigationListener. The listener appends "success" or the error message to
 * results, so each test compares the whole list. setUp registers activity callbacks before
 * building an activity so that a top activity exists, and tearDown releases the navigator.
 */
package com.didi.rider.flutter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.Waypoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/** In-app navigation: a navigator is set up, routed to the waypoint and started; failures are told apart. */
@RunWith(RobolectricTestRunner.class)
public class RiderNavigatorTest {

    private Application application;
    private final RiderNavigator riderNavigator = new RiderNavigator();
    /**
     * Gets one entry per listener call, so a list of size one shows the navigator answered exactly
     * once.
     */
    private final List<String> results = new ArrayList<>();
    private final RiderNavigator.NavigationListener listener = new RiderNavigator.NavigationListener() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFail(String errorMessage) {
            results.add(errorMessage);
        }
    };

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        new FoundationApplicationListener().onCreate(application);
        // Callbacks are registered first, so the activity built next is recorded as the top
        // activity that the navigator and currentNavigator use.
        ActivityManager.getInstance().registerActivityCallbacks(application);
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        // The navigator lives as long as the process; each test's application gets a new one.
        riderNavigator.release();
    }

    /**
     * Sets only the last known fix on an enabled GPS provider; no live update is sent, so the
     * navigator routes from this fix.
     */
    private void locateAt(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        ShadowLocationManager locationManager = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private Navigator currentNavigator() {
        Navigator[] found = new Navigator[1];
        // Asks for the navigator on the same top activity. The idle delivers the callback, and an
        // error leaves the result null.
        NavigationApi.getNavigator(ActivityManager.getInstance().getTopActivity(), new NavigationApi.NavigatorListener() {
            @Override
            public void onNavigatorReady(Navigator navigator) {
                found[0] = navigator;
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return found[0];
    }

    @Test
    public void routesStartsGuidanceRecordsThePickupAndStopsOnArrival() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locateAt(22.5400, 114.0500);
        // The waypoint is 0.009 degrees of latitude north of the fix, about 0.009 × 111 km, or
        // 1000 m.
        riderNavigator.navigateTo(Waypoint.fromLatLng(22.5490, 114.0500, "shop"), listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("success"), results);
        assertTrue(riderNavigator.isInitialized().get());
        Navigator navigator = currentNavigator();
        assertTrue(navigator.isGuidanceRunning());
        // The first leg's distance is the roughly 1000 m above, with 10 m of tolerance.
        assertEquals(1000, navigator.getTimeAndDistanceList().get(0).getMeters(), 10);
        OmegaEvent pickup = null;
        // Keeps the last matching event, so the pickup checked is the most recent one tracked in
        // the process.
        for (OmegaEvent event : OmegaSDK.getTrackedEvents()) {
            if (event.getEventId().equals("sailing_d_x_google_pickup")) {
                pickup = event;
            }
        }
        assertTrue(String.valueOf(pickup.getAttr("trans_id")).startsWith("GoogleNavSDK_soda_"));

        // Arriving ends guidance and leaves no remaining time and distance entries.
        navigator.arrive();
        assertFalse(navigator.isGuidanceRunning());
        assertTrue(navigator.getTimeAndDistanceList().isEmpty());
    }

    @Test
    public void unknownLocationFailsWithItsMessage() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No locateAt call, so there is no last known fix and the failure is the location-unknown
        // string resource.
        riderNavigator.navigateTo(Waypoint.fromLatLng(22.5490, 114.0500, "shop"), listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(application.getString(R.string.rider_google_nav_err_location_unknown)), results);
    }

    @Test
    public void missingPermissionFailsBeforeRouting() {
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        riderNavigator.navigateTo(Waypoint.fromLatLng(22.5490, 114.0500, "shop"), listener);
        shadowOf(Looper.getMainLooper()).idle();

        // The message is a fixed text rather than a string resource, and the navigator stays
        // uninitialised, showing that it stopped before routing.
        assertEquals(List.of("Error loading Navigation API: location permission missing"), results);
        assertFalse(riderNavigator.isInitialized().get());
    }
}
