/*
 * Drives RiderMainActivity under Robolectric against a local TestBackend. It checks that map work
 * done through the app's layer, such as MapManager, MapHelper and Flutter messages on
 * "com.didi.rlab.uni_api." channels, ends as overlays on the GLBaseMapView inside the page's map
 * view. Elements arrive either as Flutter messages through send, which idles the main looper so
 * their handlers run, or as direct calls on the common Map. onEngine then filters the GL view's
 * overlay list by class. Location fixes go through the shadow LocationManager, gestures are built
 * MotionEvents sent to the map view, and Omega's tracked events show what the page reported.
 */
package com.didi.rider.flutter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.didi.common.map.Projection;
import com.didi.common.map.model.CircleOptions;
import com.didi.common.map.model.HeatOverlayOptions;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MaskLayerOptions;
import com.didi.common.map.model.animation.AlphaAnimation;
import com.didi.common.map.model.animation.AnimationListener;
import com.didi.common.map.model.animation.AnimationSet;
import com.didi.common.map.model.animation.RotateAnimation;
import com.didi.common.map.model.animation.ScaleAnimation;
import com.didi.common.map.model.animation.TranslateAnimation;
import com.didi.foundation.sdk.location.LocationService;
import com.didi.hawaii.mapsdkv2.core.GLBaseMapView;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLBorderCircle;
import com.didi.hawaii.mapsdkv2.core.overlay.GLBorderPolygon;
import com.didi.hawaii.mapsdkv2.core.overlay.GLHeatMap;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMarkerInfo;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMaskLayer;
import com.didi.hawaii.mapsdkv2.core.overlay.GLPolyline;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.flutter.map.manager.MapHelper;
import com.didi.rider.flutter.map.manager.MapManager;
import com.didi.rider.flutter.map.manager.MapViewManager;
import com.didi.rider.flutter.page.RiderMapPage;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rlab.rnacho.RNacho;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.init.OmegaSDK;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
        // The backend is stopped in tearDown, after the activity has been destroyed.
        backend = TestBackend.start(true);
        app = RuntimeEnvironment.getApplication();
        // Permission and the GPS provider are set up before the activity is built, so the location
        // services find both when they start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // setup() takes the activity through create, start, resume and visible; idling then runs
        // whatever those steps posted to the main looper.
        controller = Robolectric.buildActivity(RiderMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The location services live as long as the process: an earlier test's start holds the
        // location manager of its own application.
        LocationService.getInstance().stop(app);
        LocationService.getInstance().start(app);
        RiderLocationService.getInstance().stop(app);
        RiderLocationService.getInstance().start(app);
        // The annotation tag list is shared through MapHelper's singleton, and clearing it lets
        // get(0) in a test refer to that test's own first station.
        MapHelper.getInstance().getAnnotationTags().clear();
        mapView = MapViewManager.getInstance().getMapView();
        // The first child of the common map view is the map SDK's MapView, and its GL map view is
        // what onEngine reads.
        glMapView = ((com.didi.map.outer.map.MapView) mapView.getMapView().getChildAt(0)).getGLMapView();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.stop();
    }

    private void locate(double lat, double lng) {
        // Moves the shadow clock forward 1100 ms, so each fix carries a later time than the one
        // before.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The simulated fix goes to listeners through the main looper, so the idle that follows
        // delivers it before the test looks at the marker.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        ShadowLooper.idleMainLooper();
    }

    private static void send(String method, Map<String, Object> args) {
        // Sending from dartSide makes the message arrive as if Dart had called the method, e.g.
        // "com.didi.rlab.uni_api.MapService.addMapAnnotations".
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api." + method, new StandardMessageCodec()).send(args);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Keys sit at even indexes and each value follows at the next odd index, so args("a", 1, "b",
     * 2) gives {a=1, b=2}. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> station(String name, double lat, double lng) {
        // The name fills the id, the name and the title alike, so stations in one test are told
        // apart only by name and position.
        return args("annotation", args("latitude", lat, "longitude", lng, "stationId", name, "stationName", name,
                "stationType", 1, "stationStatus", 0, "type", 1, "title", name, "isClickable", true));
    }

    /**
     * Each stop is {latitude, longitude}, and the stops keep their order in the route list.
     */
    private static Map<String, Object> trip(double[]... stops) {
        List<Object> route = new ArrayList<>();
        for (double[] stop : stops) {
            route.add(args("latitude", stop[0], "longitude", stop[1]));
        }
        return args("tripModel", args("route", route, "isRouteOverview", true));
    }

    /** The engine's GL elements of the kind, once the GL tasks queued before have run. */
    private <T extends GLOverlayView> List<T> onEngine(Class<T> kind) {
        // The overlay list is read as it stands now, so the caller must already have idled the
        // looper, which send and locate do.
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
        // After the first fix, the position marker is the only GL marker.
        assertEquals(1, markers.size());
        GLMarkerInfo glPosition = markers.get(0);
        assertEquals(-99.1332, glPosition.getPosition().longitude, 1e-9);
        assertNotNull(glPosition.getTexture());

        locate(19.4336, -99.1332);
        // The second fix moves the same GL marker and the same app marker instead of adding new
        // ones.
        assertEquals(19.4336, glPosition.getPosition().latitude, 1e-9);
        assertEquals(19.4336, position.getPosition().latitude, 1e-9);

        send("MapService.addMapAnnotations", station("Centro", 19.44, -99.14));
        send("MapService.addMapAnnotations", station("Roma", 19.42, -99.16));
        // Three markers: the position plus the two stations.
        assertEquals(3, onEngine(GLMarkerInfo.class).size());

        send("MapService.addMapSearchRoute", trip(new double[]{19.44, -99.14}, new double[]{19.42, -99.16}));
        List<GLPolyline> firstRoute = onEngine(GLPolyline.class);
        assertFalse(firstRoute.isEmpty());
        // The route element tagged "tag_todo_route" ends at the trip's last stop, 19.42.
        assertEquals(19.42, last(MapManager.getInstance().getMap().getElementsByTag("tag_todo_route")).latitude, 1e-5);

        send("MapService.addMapSearchRoute", trip(new double[]{19.44, -99.14}, new double[]{19.41, -99.17}));
        List<GLPolyline> secondRoute = onEngine(GLPolyline.class);
        // A new route replaces the old one: there are as many polylines as before, and none of the
        // old GL objects remain.
        assertEquals(firstRoute.size(), secondRoute.size());
        for (GLPolyline line : firstRoute) {
            assertFalse(secondRoute.contains(line));
        }
        assertEquals(19.41, last(MapManager.getInstance().getMap().getElementsByTag("tag_todo_route")).latitude, 1e-5);

        send("MapService.clearMapAllElement", args());
        assertTrue(onEngine(GLPolyline.class).isEmpty());
        // Clearing removes the route and the stations but keeps the very same position marker
        // object.
        assertEquals(Arrays.asList(glPosition), onEngine(GLMarkerInfo.class));
        // getElementsByTag gives null, not an empty list, once no element has the tag.
        assertNull(MapManager.getInstance().getMap().getElementsByTag("tag_todo_route"));
    }

    @Test
    public void animationsRunOnTheAppsMarkerThroughTheGlMarkerToTheirEndValues() {
        locate(19.4326, -99.1332);
        Marker position = MapManager.getInstance().findMarker(RiderMapPage.TAG_LOCATION_MARKER);
        GLMarkerInfo glPosition = onEngine(GLMarkerInfo.class).get(0);
        List<String> heard = new ArrayList<>();
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1f, 0.4f));
        set.addAnimation(new TranslateAnimation(new LatLng(19.4326, -99.1332), new LatLng(19.44, -99.14)));
        set.addAnimation(new ScaleAnimation(1f, 2f, 1f, 3f));
        set.addAnimation(new RotateAnimation(0f, 90f));
        // The 300 ms duration set on the set covers all four animations, well inside the one
        // second idled below.
        set.setDuration(300);
        set.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart() {
                heard.add("start");
            }

            @Override
            public void onAnimationEnd() {
                heard.add("end");
            }
        });

        position.startAnimation(set);
        // Idling with a one-second duration advances the clock, so the animation runs through its
        // frames to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(Arrays.asList("start", "end"), heard);
        assertEquals(0.4f, glPosition.getAlpha(), 1e-6);
        // ScaleAnimation(1, 2, 1, 3) takes x from 1 to 2 and y from 1 to 3, and these end values
        // reach the GL marker.
        assertEquals(2f, glPosition.getScale().x, 1e-6);
        assertEquals(3f, glPosition.getScale().y, 1e-6);
        assertEquals(90f, glPosition.getAngle(), 1e-6);
        // The translate animation's end point shows on the app's own marker.
        assertEquals(19.44, position.getPosition().latitude, 1e-9);
        assertEquals(-99.14, position.getPosition().longitude, 1e-9);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void overlaysReachTheGlAdaptersWithTheirOptionsConverted() {
        com.didi.common.map.Map map = MapManager.getInstance().getMap();
        map.addCircle("zone", new CircleOptions().center(new LatLng(19.43, -99.13)).radius(300)
                .fillColor(0x3300FF00).strokeColor(0xFF00FF00).strokeWidth(8).zIndex(5));
        Map<String, Object> point = args("latitude", 19.43, "longitude", -99.13);
        // Flutter sends colours as "#AARRGGBB" strings, which reach the GL polygon as ints:
        // "#330000FF" becomes 0x330000FF. The point list ends on its first point, closing the
        // ring.
        send("MapElementService.updateView", args("animId", "area", "moveModel", args(
                "options", args("fillColor", "#330000FF", "strokeColor", "#FF0000FF", "lineWidth", 3, "zIndex", 7),
                "points", Arrays.asList(point, args("latitude", 19.44, "longitude", -99.12), point))));
        // Two weighted points; the second one's weight of 5 shows up as its intensity.
        map.addHeatOverlay("demand", new HeatOverlayOptions().add(new LatLng(19.43, -99.13), 2)
                .add(new LatLng(19.44, -99.12), 5).radius(30));
        map.addMaskLayer("dim", new MaskLayerOptions().color(0x80000000).zIndex(9));

        GLBorderCircle circle = onEngine(GLBorderCircle.class).get(0);
        assertEquals(5, circle.getZIndex());
        assertEquals(0x3300FF00, circle.getColor());
        assertEquals(4f, circle.getBorderWidth(), 1e-6);
        GLBorderPolygon polygon = onEngine(GLBorderPolygon.class).get(0);
        assertEquals(7, polygon.getZIndex());
        assertEquals(0x330000FF, polygon.getColor());
        assertEquals(0xFF0000FF, polygon.getBorderColor());
        assertEquals(3f, polygon.getBorderWidth(), 1e-6);
        GLHeatMap heat = onEngine(GLHeatMap.class).get(0);
        assertEquals(2, heat.getHeatData().size());
        assertEquals(5, heat.getHeatData().get(1).intensity, 1e-9);
        GLMaskLayer mask = onEngine(GLMaskLayer.class).get(0);
        assertEquals(0x80000000, mask.getColor());
        assertEquals(9, mask.getZIndex());

        // Each overlay is removed by the id it was added under. The Flutter polygon goes by
        // removeLayer with its animId as the layerId.
        map.remove("zone");
        send("MapElementService.removeLayer", args("layerId", "area"));
        map.remove("demand");
        map.remove("dim");
        assertTrue(onEngine(GLBorderCircle.class).isEmpty());
        assertTrue(onEngine(GLBorderPolygon.class).isEmpty());
        assertTrue(onEngine(GLHeatMap.class).isEmpty());
        assertTrue(onEngine(GLMaskLayer.class).isEmpty());
    }

    @Test
    public void aSecondMaskLayerTakesThePlaceOfTheFirst() {
        com.didi.common.map.Map map = MapManager.getInstance().getMap();
        map.addMaskLayer("dim", new MaskLayerOptions().color(0x80000000).zIndex(9));
        // A second mask replaces the first on the engine, so at most one GL mask exists.
        map.addMaskLayer("dark", new MaskLayerOptions().color(0xC0000000).zIndex(9));
        // Removing the replaced mask's id does not take away the mask that replaced it.
        map.remove("dim");

        List<GLMaskLayer> masks = onEngine(GLMaskLayer.class);
        assertEquals(1, masks.size());
        assertEquals(0xC0000000, masks.get(0).getColor());
    }

    @Test
    public void aStationsInfoWindowIsTheDidiMarkersUntilTheStationGoes() {
        send("MapService.addMapAnnotations", station("Centro", 19.44, -99.14));
        // The tag comes from MapHelper, not from the station name; setUp's clearing makes index 0
        // this station.
        String station = MapHelper.getInstance().getAnnotationTags().get(0);
        Marker marker = MapManager.getInstance().findMarker(station);

        MapManager.getInstance().showInfoWindow(station, "Centro", 0);
        // The info window is shown only after the looper runs, hence the idle before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(marker.isInfoWindowShown());
        MapManager.getInstance().removeMarker(station);
        // Removing the marker also hides its info window.
        assertFalse(marker.isInfoWindowShown());
    }

    @Test
    public void lowMemoryPutsTheGlMapInItsLowMemoryMode() throws Exception {
        // Turns the low-memory toggle on with optTime 1, and the application's onLowMemory then
        // reaches the GL view. The finally block re-inits Apollo so later tests do not keep this
        // toggle.
        ApolloSdk.loadToggles("{\"global_D_Android_open_map_process_low_memory\":{\"allow\":true,"
                + "\"params\":{\"optTime\":1}}}");
        try {
            app.onLowMemory();
            assertTrue(glMapView.isLowMemoryMode());
        } finally {
            ApolloSdk.init(app);
        }
    }

    @Test
    public void bestViewFitsATripsPointsThroughTheDidiProjection() {
        send("MapService.addMapAnnotations", station("Centro", 19.44, -99.14));
        send("MapService.addMapAnnotations", station("Roma", 19.41, -99.16));
        send("MapService.addMapAnnotations", station("Condesa", 19.42, -99.17));
        boolean[] finished = new boolean[1];
        // The paddings are left 40, top 60, right 30 and bottom 200, matching the area worked out
        // below. The callback has already run when fitMarkers returns, since the test checks it at
        // once without idling.
        MapManager.getInstance().fitMarkers(MapHelper.getInstance().getAnnotationTags(), 40, 60, 30, 200,
                () -> finished[0] = true);

        assertTrue(finished[0]);
        Projection projection = MapManager.getInstance().getMap().getProjection();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (String tag : MapHelper.getInstance().getAnnotationTags()) {
            LatLng station = MapManager.getInstance().findMarker(tag).getPosition();
            PointF point = projection.toScreenLocation(station);
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
            LatLng back = projection.fromScreenLocation(point);
            // Projecting to the screen and back returns each station to within 1e-3 degrees.
            assertEquals(station.latitude, back.latitude, 1e-3);
            assertEquals(station.longitude, back.longitude, 1e-3);
        }
        // The padded area's width is the view width less 40 on the left and 30 on the right; its
        // height is the view height less 60 on top and 200 below.
        int width = mapView.getMapView().getWidth() - 40 - 30;
        int height = mapView.getMapView().getHeight() - 60 - 200;
        // Inside the padded area, centred in it, and at the deepest zoom that fits: one level
        // deeper would double the span past the area.
        assertTrue(minX >= 40 && maxX <= 40 + width && minY >= 60 && maxY <= 60 + height);
        assertEquals(40 + width / 2f, (minX + maxX) / 2, 1.5);
        assertEquals(60 + height / 2f, (minY + maxY) / 2, 1.5);
        assertTrue(2 * (maxX - minX) > width || 2 * (maxY - minY) > height);
    }

    @Test
    public void tapDragAndPinchReachTheAppsListenersThroughTheGestureDispatcher() {
        send("MapService.addMapAnnotations", station("Centro", 19.44, -99.14));
        String station = MapHelper.getInstance().getAnnotationTags().get(0);
        // Starts at zoom 14, so the pinch below is expected to end at 15.
        MapManager.getInstance().moveCamera(19.43, -99.13, 14f);
        View view = mapView.getMapView();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;

        // A tap on the empty map: the page's map click listener takes the trip's stations off.
        touch(view, 0, MotionEvent.ACTION_DOWN, x, y);
        // The up comes 50 ms after the down at the same point, with no move between them.
        touch(view, 50, MotionEvent.ACTION_UP, x, y);
        // A full second of idling lets any delayed tap handling run before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(MapManager.getInstance().findMarker(station));

        // A drag to the left shows what lies east; the page reports the drag.
        int drags = count("sailing_d_x_map_drag_ck");
        touch(view, 0, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5; i++) {
            // Five moves of 20 px, one every 20 ms, then the up 100 px to the left of the start.
            touch(view, 20 * i, MotionEvent.ACTION_MOVE, x - 20 * i, y);
        }
        touch(view, 120, MotionEvent.ACTION_UP, x - 100, y);
        ShadowLooper.idleMainLooper();
        // Western longitudes are negative, so a greater value means the camera moved east.
        assertTrue(MapManager.getInstance().getMap().getCameraPosition().target.longitude > -99.13);
        assertEquals(drags + 1, count("sailing_d_x_map_drag_ck"));

        // Two fingers spread to three times their span (the first bit of it is the detector's
        // slop): over a zoom level more, reported as a zoom in.
        List<OmegaEvent> zooms = events("sailing_d_x_map_zoom_ck");
        // Half spans from 100 to 300 px put the fingers 200 px apart at first and 600 px apart at
        // the end.
        pinch(view, x, y, 100, 300);
        ShadowLooper.idleMainLooper();
        assertEquals(15, MapManager.getInstance().getZoomLevel());
        List<OmegaEvent> after = events("sailing_d_x_map_zoom_ck");
        assertEquals(zooms.size() + 1, after.size());
        assertEquals(1, ((Number) after.get(after.size() - 1).getAttr("zoom_type")).intValue());
    }

    /**
     * Set by each ACTION_DOWN and reused by the later events of the same gesture; a move sent
     * without a down first would carry the previous gesture's time.
     */
    private long downTime;

    private void touch(View view, long offset, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        // The event time is downTime plus the offset; the clock itself does not move.
        MotionEvent event = MotionEvent.obtain(downTime, downTime + offset, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool once dispatch returns.
        event.recycle();
    }

    /** Two fingers on either side of (x, y), from the first span to the second in ten steps. */
    private void pinch(View view, float x, float y, float fromHalfSpan, float toHalfSpan) {
        // Timeline: first finger at 0 ms, second at 10, moves at 26 through 170 in steps of 16,
        // second finger up at 200, last up at 210.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(twoFingers(down, 0, MotionEvent.ACTION_DOWN, 1, x, y, fromHalfSpan));
        // Pointer index 1, shifted into the action bits, makes this the second finger going down.
        view.dispatchTouchEvent(twoFingers(down, 10, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, fromHalfSpan));
        float halfSpan = fromHalfSpan;
        for (int i = 1; i <= 10; i++) {
            // Linear steps from the first span to the second; from 100 to 300, step 5 gives 200.
            halfSpan = fromHalfSpan + (toHalfSpan - fromHalfSpan) * i / 10;
            view.dispatchTouchEvent(twoFingers(down, 10 + 16 * i, MotionEvent.ACTION_MOVE, 2, x, y, halfSpan));
        }
        view.dispatchTouchEvent(twoFingers(down, 200, MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, halfSpan));
        view.dispatchTouchEvent(twoFingers(down, 210, MotionEvent.ACTION_UP, 1, x, y, halfSpan));
    }

    private static MotionEvent twoFingers(long down, long offset, int action, int count, float x, float y,
                                          float halfSpan) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits halfSpan left of x and pointer 1 halfSpan right; with a count of 1
            // only the left finger is sent.
            coords[i].x = i == 0 ? x - halfSpan : x + halfSpan;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // After the coords come metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(down, down + offset, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Every matching event tracked in the process, in tracking order, so the last one is the
     * latest.
     */
    private static List<OmegaEvent> events(String eventId) {
        List<OmegaEvent> found = new ArrayList<>();
        for (OmegaEvent event : OmegaSDK.getTrackedEvents()) {
            if (event.getEventId().equals(eventId)) {
                found.add(event);
            }
        }
        return found;
    }

    private static int count(String eventId) {
        return events(eventId).size();
    }

    private static LatLng last(List<com.didi.common.map.element.MapElement> elements) {
        // Expects at least one element and gives the last point of the first one.
        List<LatLng> points = elements.get(0).getPoints();
        return points.get(points.size() - 1);
    }
}
