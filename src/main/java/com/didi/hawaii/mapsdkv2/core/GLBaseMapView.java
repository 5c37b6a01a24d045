package com.didi.hawaii.mapsdkv2.core;

import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.SurfaceChangeListener;
import com.didi.map.outer.model.LatLng;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The GL map view: each call becomes a task that runs against the map engine on the GL thread;
 * queries wait for their task's answer. Tasks are the GLBaseMapView$N classes, so this class
 * declares no anonymous class of its own.
 */
public class GLBaseMapView {

    final MapEngine o;
    SurfaceChangeListener af;
    int s;
    int t;
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(GLBaseMapView::newGlThread);

    public GLBaseMapView(MapEngine engine) {
        this.o = engine;
    }

    private static Thread newGlThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    }

    void post(Runnable task) {
        if (!glThread.isShutdown()) {
            glThread.execute(task);
        }
    }

    <V> V call(Callable<V> task) {
        try {
            return glThread.submit(task).get();
        } catch (Exception e) {
            return null;
        }
    }

    /** Tells the surface listener the surface's size. */
    void d() {
        SurfaceChangeListener listener = af;
        if (listener != null) {
            listener.onSurfaceChange(s, t);
        }
    }

    /** Ends the GL thread once the tasks already queued have run; later tasks are dropped. */
    public void onDestroy() {
        glThread.shutdown();
    }

    public void onSurfaceChanged(int width, int height) {
        post(() -> {
            s = width;
            t = height;
            o.setSurfaceSize(width, height);
            d();
        });
    }

    /** Hands a GL element to the engine, which draws it from then on. */
    public void addOverlay(GLOverlayView overlay) {
        post(() -> o.addOverlay(overlay));
    }

    public void removeOverlay(GLOverlayView overlay) {
        post(() -> o.removeOverlay(overlay));
    }

    /** The GL elements the engine holds, once the tasks queued before have run. */
    public List<GLOverlayView> getOverlays() {
        return call(o::getOverlays);
    }

    public void moveCamera(LatLng target, float zoom) {
        post(() -> o.setCamera(target.latitude, target.longitude, zoom));
    }

    public void scrollBy(float x, float y) {
        post(() -> o.scrollBy(x, y));
    }

    public void zoomBy(float amount) {
        post(() -> o.zoomBy(amount));
    }

    public LatLng getCameraTarget() {
        return call(o::getCameraTarget);
    }

    public float getZoom() {
        Double zoom = call(o::getZoom);
        return zoom != null ? zoom.floatValue() : 0;
    }

    public PointF toScreenLocation(LatLng latLng) {
        return call(() -> o.toScreen(latLng));
    }

    public LatLng fromScreenLocation(PointF point) {
        return call(() -> o.fromScreen(point.x, point.y));
    }

    public void setSurfaceChangeListener(SurfaceChangeListener listener) {
        post(new GLBaseMapView$67(this, listener));
    }

    public void setMapTheme(int theme) {
        post(new GLBaseMapView$10(this, theme));
    }

    public int getMapTheme() {
        Integer theme = call(new GLBaseMapView$26(this));
        return theme != null ? theme : 0;
    }

    public void setRouteBlocks(int type, long routeId, List geoPoints, List blockInfos) {
        post(new GLBaseMapView$11(this, type, routeId, geoPoints, blockInfos));
    }

    public void setExtendData(byte[] extendData) {
        post(new GLBaseMapView$20(this, extendData));
    }

    public void setElementVisible(long id, boolean visible) {
        post(new GLBaseMapView$21(this, id, visible));
    }

    public void setPoiHidden(int poiType, LatLng pos, boolean hidden) {
        post(new GLBaseMapView$22(this, poiType, pos, hidden));
    }

    public void setPoiHidden(BigInteger poiId, boolean hidden) {
        post(new GLBaseMapView$23(this, poiId, hidden));
    }

    public void clearHiddenPois() {
        post(new GLBaseMapView$24(this));
    }

    public void setTrafficVisible(boolean visible) {
        post(new GLBaseMapView$25(this, visible));
    }

    public void setBuildingsVisible(boolean visible) {
        post(new GLBaseMapView$27(this, visible));
    }

    public void setMjoEnabled(boolean enabled) {
        post(new GLBaseMapView$28(this, enabled));
    }

    public LatLng[] addMjo(long mjoId, int linkIndex, byte[] mjoPbData, long[] ids, int[] directions,
            double[] linkDistance, int linkNum, long naviRouteId) {
        return call(new GLBaseMapView$29(this, mjoId, linkIndex, mjoPbData, ids, directions, linkDistance,
                linkNum, naviRouteId));
    }

    public void setMjoData(byte[] data, int size) {
        post(new GLBaseMapView$30(this, data, size));
    }

    public void removeMjo() {
        post(new GLBaseMapView$31(this));
    }

    public void hideMjo(boolean animate) {
        post(new GLBaseMapView$32(this, animate));
    }

    public void clearMjo() {
        post(new GLBaseMapView$33(this));
    }

    public void setTopPadding(float topPadding) {
        post(new GLBaseMapView$34(this, topPadding));
    }

    public TrafficEventRoutePoint[] getTrafficEventRoutePoints() {
        return call(new GLBaseMapView$41(this));
    }

    public void clearTrafficEvents() {
        post(new GLBaseMapView$43(this));
    }

    public void setTrafficEventType(int type) {
        post(new GLBaseMapView$44(this, type));
    }

    public void refreshTrafficEvents() {
        post(new GLBaseMapView$45(this));
    }

    public void clearRouteBlocks() {
        post(new GLBaseMapView$46(this));
    }

    public void setPadding(float top, float left, float bottom, float right) {
        post(new GLBaseMapView$52(this, top, left, bottom, right));
    }

    public void setShowMapLight(boolean isShowMapLight) {
        post(new GLBaseMapView$56(this, isShowMapLight));
    }

    public void setAvoidRects(Rect[] rects) {
        post(new GLBaseMapView$57(this, rects));
    }

    public void setStyleJson(String jsonStr) {
        post(new GLBaseMapView$58(this, jsonStr));
    }

    public void setLowMemoryMode(boolean lowMemoryMode) {
        post(new GLBaseMapView$66(this, lowMemoryMode));
    }

    public boolean isLowMemoryMode() {
        return Boolean.TRUE.equals(call(o::isLowMemoryMode));
    }

    public void removeRouteName(long routeNameKey) {
        post(new GLBaseMapView$68(this, routeNameKey));
    }

    public void addRouteName(long routeNameKey, RouteName[] routeNames, LatLng[] pointGeos, int segmentType,
            int diffTime, String chargeInfo, String lable, int lightsOffset, int distanceOffset) {
        post(new GLBaseMapView$69(this, routeNameKey, routeNames, pointGeos, segmentType, diffTime, chargeInfo,
                lable, lightsOffset, distanceOffset));
    }

    public void addRouteBubble(RouteName[] routeNames, LatLng[] pointGeos, long bubbleId, int type) {
        post(new GLBaseMapView$71(this, routeNames, pointGeos, bubbleId, type));
    }

    public void updateRouteBubble(RouteName[] routeNames, long bubbleId) {
        post(new GLBaseMapView$72(this, routeNames, bubbleId));
    }

    public void removeRouteBubble(long bubbleId) {
        post(new GLBaseMapView$73(this, bubbleId));
    }

    public void setRouteBubbleType(int type) {
        post(new GLBaseMapView$74(this, type));
    }
}
