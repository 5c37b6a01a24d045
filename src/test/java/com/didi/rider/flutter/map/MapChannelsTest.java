/*
 * Sends map-service and map-element messages through the Flutter messenger to the handlers
 * registered in setUp. It then reads the effect off the native map singletons: an annotation
 * becomes a marker found by its tag, an area becomes a polygon found by its layer id, and the
 * clear and remove calls take them away again. setUp brings the map up before any message is sent,
 * and tearDown releases it.
 */
package com.didi.rider.flutter.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.Marker;
import com.didi.common.map.model.Polygon;
import com.didi.rider.flutter.map.impl.MapElementServiceImpl;
import com.didi.rider.flutter.map.impl.MapServiceImpl;
import com.didi.rider.flutter.map.manager.MapHelper;
import com.didi.rider.flutter.map.manager.MapManager;
import com.didi.rider.flutter.map.manager.MapViewManager;
import com.didi.rlab.uni_foundation.map.MapServiceChannel;
import com.didi.rlab.uni_foundation.map_element.MapElementChannel;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Dart draws on the native map through the map service and map element channels, with the
 * services FlutterPluginRegistrar hands them.
 */
@RunWith(RobolectricTestRunner.class)
public class MapChannelsTest {

    private DartExecutor messenger;

    @Before
    public void setUp() {
        // The engine's DartExecutor is the messenger that both channels are registered on and that
        // send uses.
        messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();
        MapServiceChannel.register(messenger, new MapServiceImpl());
        MapElementChannel.register(messenger, new MapElementServiceImpl());
        // The map is loaded and the manager created, then the main looper is idled so that any
        // work they posted has run before a test sends anything.
        MapViewManager.getInstance().obtainMapView(RuntimeEnvironment.getApplication()).loadMapAsync(null);
        MapViewManager.getInstance().onCreate();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        MapViewManager.getInstance().release();
    }

    private Map<String, Object> send(String channel, Map<String, Object> args) {
        // A one-element array lets the reply lambda set the result. reply[0] is non-null only if
        // the reply came back during send, and the tests don't read it.
        Map<String, Object>[] reply = new Map[1];
        new BasicMessageChannel<>(messenger.dartSide(), "com.didi.rlab.uni_api." + channel, new StandardMessageCodec())
                .send(args, result -> reply[0] = (Map<String, Object>) result);
        return reply[0];
    }

    /**
     * Treats the arguments as alternating keys and values, so ("a", 1, "b", 2) gives {a=1, b=2}.
     * Keys must be strings, and an odd count throws when reading the last key's value.
     */
    private static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void stationAnnotationBecomesAMarkerUntilTheMapIsCleared() {
        send("MapService.addMapAnnotations", args("annotation", args("latitude", 19.43, "longitude", -99.13,
                "stationId", "s1", "stationName", "Centro", "stationType", 1, "stationStatus", 0,
                "type", 1, "title", "Centro", "isClickable", true)));

        // The tag of the first annotation MapHelper recorded, which includes the station name;
        // MapManager finds the marker by it.
        String tag = MapHelper.getInstance().getAnnotationTags().get(0);
        Marker marker = MapManager.getInstance().findMarker(tag);
        assertEquals(19.43, marker.getPosition().latitude, 1e-9);
        assertTrue(tag.contains("Centro"));

        send("MapService.clearMapAllElement", args());

        assertNull(MapManager.getInstance().findMarker(tag));
    }

    @Test
    public void areaIsDrawnUnderItsLayerIdUntilTheLayerIsRemoved() {
        Map<String, Object> point = args("latitude", 19.43, "longitude", -99.13);
        Map<String, Object> other = args("latitude", 19.44, "longitude", -99.12);
        send("MapElementService.updateView", args("animId", "area-1", "moveModel", args(
                "options", args("fillColor", "#3300FF00", "strokeColor", "#FF00FF00", "lineWidth", 2),
                "points", Arrays.asList(point, other, point))));

        // Three points, with the first repeated at the end, give a polygon of three points under
        // the tag "area-1".
        Polygon polygon = (Polygon) MapManager.getInstance().getMap().getElementsByTag("area-1").get(0);
        assertEquals(3, polygon.getPoints().size());

        send("MapElementService.removeLayer", args("layerId", "area-1"));

        // Once the layer is removed, getElementsByTag gives null rather than an empty list.
        assertNull(MapManager.getInstance().getMap().getElementsByTag("area-1"));
    }
}
