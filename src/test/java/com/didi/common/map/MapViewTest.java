package com.didi.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.didi.common.map.model.BitmapDescriptorFactory;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerOptions;
import com.didi.rider.flutter.map.overlap.MarkerItemImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    private MapView mapView;
    private Map map;

    @Before
    public void setUp() {
        mapView = new MapView(RuntimeEnvironment.getApplication());
        mapView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 400, 800);
        mapView.getMapAsync(ready -> map = ready);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Marker addMarker(String tag, LatLng position) {
        MarkerOptions options = new MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)));
        return map.addMarker(tag, options);
    }

    @Test
    public void markerAddedUnderTagIsFoundAndPlacedByTheCamera() {
        LatLng position = new LatLng(22.5, 114.0);
        Marker marker = addMarker("station", position);
        assertSame(marker, map.getElementsByTag("station").get(0));

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        assertEquals(15, map.getCameraPosition().zoom, 0);
        MarkerItemImpl item = new MarkerItemImpl(map, marker, "station", false);
        assertEquals(200, item.getScreenX(), 0.5);
        assertEquals(400, item.getScreenY(), 0.5);
        assertEquals(40, item.getWidth(), 0);

        map.setPadding(0, 0, 0, 400);
        assertEquals(200, item.getScreenY(), 0.5);

        map.remove("station");
        assertEquals(null, map.getElementsByTag("station"));
    }

    @Test
    public void tapOnMarkerGoesToMarkerListenersAndElsewhereToMapListeners() {
        LatLng position = new LatLng(22.5, 114.0);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        Marker marker = addMarker("station", position);
        List<Marker> clicked = new ArrayList<>();
        List<LatLng> mapClicks = new ArrayList<>();
        map.addOnMarkerClickListener(m -> clicked.add(m));
        map.addOnMapClickListener(mapClicks::add);

        tap(200, 380);
        assertEquals(1, clicked.size());
        assertSame(marker, clicked.get(0));
        assertEquals(0, mapClicks.size());

        tap(200, 600);
        assertEquals(1, mapClicks.size());
        assertNotNull(mapClicks.get(0));
        assertEquals(true, mapClicks.get(0).latitude < position.latitude);
    }

    @Test
    public void bestViewFitsElementsInsideThePadding() {
        Marker north = addMarker("a", new LatLng(22.60, 114.00));
        Marker south = addMarker("b", new LatLng(22.50, 114.10));
        List<com.didi.common.map.element.MapElement> elements = new ArrayList<>();
        elements.addAll(map.getElementsByTag("a"));
        elements.addAll(map.getElementsByTag("b"));
        boolean[] finished = new boolean[1];
        BestViewer.doBestView(map, false, elements, new com.didi.common.map.model.Padding(20, 20, 20, 400),
                null, () -> finished[0] = true);

        assertEquals(true, finished[0]);
        for (Marker marker : new Marker[]{north, south}) {
            android.graphics.PointF point = map.getProjection().toScreenLocation(marker.getPosition());
            assertEquals(true, point.x >= 20 && point.x <= 380);
            assertEquals(true, point.y >= 20 && point.y <= 400);
        }

        south.remove();
        assertEquals(null, map.getElementsByTag("b"));
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
