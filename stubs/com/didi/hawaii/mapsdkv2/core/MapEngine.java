package com.didi.hawaii.mapsdkv2.core;

import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the native map engine (no renderer here): GLBaseMapView's tasks call it on
 * the GL thread. It draws nothing; it keeps the GL elements it is handed, the camera, the padding,
 * the surface size and the low-memory mode, and projects between coordinates and pixels with Web
 * Mercator. Its other queries answer empty.
 */
public class MapEngine {

    private static final double TILE_SIZE = 256;

    private int theme;
    private boolean lowMemoryMode;
    private final List<GLOverlayView> overlays = new ArrayList<>();
    private double latitude;
    private double longitude;
    private double zoom = 3;
    private final float[] padding = new float[4];
    private int width;
    private int height;

    void addOverlay(GLOverlayView overlay) {
        overlays.add(overlay);
    }

    void removeOverlay(GLOverlayView overlay) {
        overlays.remove(overlay);
    }

    List<GLOverlayView> getOverlays() {
        return new ArrayList<>(overlays);
    }

    void setSurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void setCamera(double latitude, double longitude, double zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    LatLng getCameraTarget() {
        return new LatLng(latitude, longitude);
    }

    double getZoom() {
        return zoom;
    }

    void zoomBy(double amount) {
        zoom += amount;
    }

    /** The camera target sits at the middle of the surface less its padding. */
    PointF toScreen(LatLng latLng) {
        double scale = TILE_SIZE * Math.pow(2, zoom);
        double dx = (worldX(latLng.longitude) - worldX(longitude)) * scale;
        double dy = (worldY(latLng.latitude) - worldY(latitude)) * scale;
        return new PointF((float) (centerX() + dx), (float) (centerY() + dy));
    }

    LatLng fromScreen(float x, float y) {
        double scale = TILE_SIZE * Math.pow(2, zoom);
        double wx = worldX(longitude) + (x - centerX()) / scale;
        double wy = worldY(latitude) + (y - centerY()) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy)))), wx * 360 - 180);
    }

    /** Moves the camera so that the point the given pixels away from the center comes to it. */
    void scrollBy(float x, float y) {
        LatLng target = fromScreen((float) (centerX() + x), (float) (centerY() + y));
        latitude = target.latitude;
        longitude = target.longitude;
    }

    private double centerX() {
        return padding[1] + (width - padding[1] - padding[3]) / 2.0;
    }

    private double centerY() {
        return padding[0] + (height - padding[0] - padding[2]) / 2.0;
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    void k() {
    }

    void l(int theme) {
        this.theme = theme;
    }

    int o() {
        return theme;
    }

    void a(int type, long routeId, List geoPoints, List blockInfos) {
    }

    void b(byte[] extendData) {
    }

    void b(long id, boolean visible) {
    }

    void a(int poiType, LatLng pos, boolean hidden) {
    }

    void a(BigInteger poiId, boolean hidden) {
    }

    void p() {
    }

    void m(boolean visible) {
    }

    void n(boolean visible) {
    }

    void f(boolean enabled) {
    }

    LatLng[] a(long mjoId, int linkIndex, byte[] mjoPbData, long[] ids, int[] directions, double[] linkDistance,
            int linkNum, long naviRouteId) {
        return new LatLng[0];
    }

    void a(byte[] data, int size) {
    }

    void f() {
    }

    void g(boolean animate) {
    }

    void g() {
    }

    void d(float topPadding) {
    }

    TrafficEventRoutePoint[] q() {
        return new TrafficEventRoutePoint[0];
    }

    void d() {
    }

    void k(int type) {
    }

    void e() {
    }

    void r() {
    }

    void b(float top, float left, float bottom, float right) {
        padding[0] = top;
        padding[1] = left;
        padding[2] = bottom;
        padding[3] = right;
    }

    void i(boolean showMapLight) {
    }

    void a(Rect[] rects) {
    }

    void b(String json) {
    }

    void s(boolean lowMemoryMode) {
        this.lowMemoryMode = lowMemoryMode;
    }

    boolean isLowMemoryMode() {
        return lowMemoryMode;
    }

    void f(long routeNameKey) {
    }

    void a(long routeNameKey, RouteName[] routeNames, LatLng[] pointGeos, int segmentType, int diffTime,
            String chargeInfo, String label, int lightsOffset, int distanceOffset) {
    }

    void a(RouteName[] routeNames, LatLng[] pointGeos, long bubbleId, int type) {
    }

    void a(RouteName[] routeNames, long bubbleId) {
    }

    void c(long bubbleId) {
    }

    void p(int type) {
    }
}
