package com.didi.rider.flutter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.foundation.sdk.location.LocationService;
import com.didi.hawaii.mapsdkv2.core.GLBaseMapView;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMarkerInfo;
import com.didi.hawaii.mapsdkv2.core.overlay.GLPolyline;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.flutter.map.manager.MapHelper;
import com.didi.rider.flutter.map.manager.MapManager;
import com.didi.rider.flutter.map.manager.MapViewManager;
import com.didi.rider.flutter.page.RiderMapPage;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rlab.rnacho.RNacho;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen's map page draws through the DiDi map SDK: the common map's elements, marker
 * animations, overlays, camera and gestures reach the GL map view and its engine.
 */
@RunWith(RobolectricTestRunner.class)
public class RiderMapViewTest {

    private TestBackend backend;
    private ActivityController<RiderMainActivity> controller;
    private Application app;
    private RiderMapView mapView;
    private GLBaseMapView glMapView;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        controller = Robolectric.buildActivity(RiderMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The location services live as long as the process: an earlier test's start holds the
        // location manager of its own application.
        LocationService.getInstance().stop(app);
        LocationService.getInstance().start(app);
        RiderLocationService.getInstance().stop(app);
        RiderLocationService.getInstance().start(app);
        MapHelper.getInstance().getAnnotationTags().clear();
        mapView = MapViewManager.getInstance().getMapView();
        glMapView = ((com.didi.map.outer.map.MapView) mapView.getMapView().getChildAt(0)).getGLMapView();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.stop();
    }

    private void locate(double lat, double lng) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    private static void send(String method, Map<String, Object> args) {
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor(),
                "com.didi.rlab.uni_api.MapService." + method, new StandardMessageCodec()).send(args);
        ShadowLooper.idleMainLooper();
    }

    private static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> station(String name, double lat, double lng) {
        return args("annotation", args("latitude", lat, "longitude", lng, "stationId", name, "stationName", name,
                "stationType", 1, "stationStatus", 0, "type", 1, "title", name, "isClickable", true));
    }

    private static Map<String, Object> trip(double[]... stops) {
        List<Object> route = new ArrayList<>();
        for (double[] stop : stops) {
            route.add(args("latitude", stop[0], "longitude", stop[1]));
        }
        return args("tripModel", args("route", route, "isRouteOverview", true));
    }

    /** The engine's GL elements of the kind, once the GL tasks queued before have run. */
    private <T extends GLOverlayView> List<T> onEngine(Class<T> kind) {
        List<T> found = new ArrayList<>();
        for (GLOverlayView overlay : glMapView.getOverlays()) {
            if (kind.isInstance(overlay)) {
                found.add(kind.cast(overlay));
            }
        }
        return found;
    }

    @Test
    public void positionTripMarkersAndRouteAreTheDidiElementsOnTheGlMapView() {
        locate(19.4326, -99.1332);
        Marker position = MapManager.getInstance().findMarker(RiderMapPage.TAG_LOCATION_MARKER);
        assertNotNull(position);
        List<GLMarkerInfo> markers = onEngine(GLMarkerInfo.class);
        assertEquals(1, markers.size());
        GLMarkerInfo glPosition = markers.get(0);
        assertEquals(-99.1332, glPosition.getPosition().longitude, 1e-9);
        assertNotNull(glPosition.getTexture());

        locate(19.4336, -99.1332);
        assertEquals(19.4336, glPosition.getPosition().latitude, 1e-9);
        assertEquals(19.4336, position.getPosition().latitude, 1e-9);

        send("addMapAnnotations", station("Centro", 19.44, -99.14));
        send("addMapAnnotations", station("Roma", 19.42, -99.16));
        assertEquals(3, onEngine(GLMarkerInfo.class).size());

        send("addMapSearchRoute", trip(new double[]{19.44, -99.14}, new double[]{19.42, -99.16}));
        List<GLPolyline> firstRoute = onEngine(GLPolyline.class);
        assertFalse(firstRoute.isEmpty());
        assertEquals(19.42, last(MapManager.getInstance().getMap().getElementsByTag("tag_todo_route")).latitude, 1e-5);

        send("addMapSearchRoute", trip(new double[]{19.44, -99.14}, new double[]{19.41, -99.17}));
        List<GLPolyline> secondRoute = onEngine(GLPolyline.class);
        assertEquals(firstRoute.size(), secondRoute.size());
        for (GLPolyline line : firstRoute) {
            assertFalse(secondRoute.contains(line));
        }
        assertEquals(19.41, last(MapManager.getInstance().getMap().getElementsByTag("tag_todo_route")).latitude, 1e-5);

        send("clearMapAllElement", args());
        assertTrue(onEngine(GLPolyline.class).isEmpty());
        assertEquals(Arrays.asList(glPosition), onEngine(GLMarkerInfo.class));
        assertNull(MapManager.getInstance().getMap().getElementsByTag("tag_todo_route"));
    }

    private static LatLng last(List<com.didi.common.map.element.MapElement> elements) {
        List<LatLng> points = elements.get(0).getPoints();
        return points.get(points.size() - 1);
    }
}
