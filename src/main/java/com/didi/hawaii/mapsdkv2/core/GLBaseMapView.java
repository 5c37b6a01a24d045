/*
 * Puts every map call onto one dedicated GL thread, so the engine is only touched from there.
 * Setters post a task and return at once. Getters submit a task and block until it has run, so
 * they see all work posted before them. A failed, interrupted or rejected query yields null, which
 * the getters turn into 0, false or null. The surface size and its listener are read and written
 * only inside tasks, and onDestroy stops the thread once the queue has drained.
 */
package com.didi.hawaii.mapsdkv2.core;

import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.hawaii.mapsdkv2.view.a_2;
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
 * queries wait for their task's answer. Tasks are the nested task classes at the end of this class.
 */
public class GLBaseMapView {

    /**
     * Used only from tasks on the GL thread.
     */
    final MapEngine engine;
    /**
     * Set only by SetSurfaceChangeListenerTask, on the GL thread.
     */
    SurfaceChangeListener surfaceChangeListener;
    /**
     * Zero until the first onSurfaceChanged task runs; written and read only on the GL thread.
     */
    int surfaceWidth;
    int surfaceHeight;
    /**
     * A single thread keeps tasks in posting order; as a daemon it does not keep the process
     * alive.
     */
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(GLBaseMapView::newGlThread);

    public GLBaseMapView(MapEngine engine) {
        this.engine = engine;
    }

    private static Thread newGlThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "GLThread");
        thread.setDaemon(true);
        return thread;
    }

    void post(Runnable task) {
        // After onDestroy the task is dropped instead of run.
        if (!glThread.isShutdown()) {
            glThread.execute(task);
        }
    }

    <V> V call(Callable<V> task) {
        // Blocks the caller until the task has run. Must not be called from a task already on the
        // GL thread, because the single thread would then wait on itself forever. A rejected
        // submit, an exception thrown by the task and an interrupt all end as null.
        try {
            return glThread.submit(task).get();
        } catch (Exception e) {
            return null;
        }
    }

    /** Tells the surface listener the surface's size. */
    void notifySurfaceChange() {
        // Read once into a local so the null check and the call see the same listener.
        SurfaceChangeListener listener = surfaceChangeListener;
        if (listener != null) {
            listener.onSurfaceChange(surfaceWidth, surfaceHeight);
        }
    }

    /** Ends the GL thread once the tasks already queued have run; later tasks are dropped. */
    public void onDestroy() {
        // Queued tasks still run; after this, queries return null and setters are dropped.
        glThread.shutdown();
    }

    public void onSurfaceChanged(int width, int height) {
        // The size is stored before the engine call and the notice, so the listener reads the new
        // size. For example, onSurfaceChanged(1080, 1920) stores both values, passes them to the
        // engine, then calls onSurfaceChange(1080, 1920).
        post(() -> {
            surfaceWidth = width;
            surfaceHeight = height;
            engine.setSurfaceSize(width, height);
            notifySurfaceChange();
        });
    }

    /** Hands a GL element to the engine, which draws it from then on. */
    public void addOverlay(GLOverlayView overlay) {
        // Posted, so a getOverlays call made right afterwards waits for this task and reflects it.
        post(() -> engine.addOverlay(overlay));
    }

    public void removeOverlay(GLOverlayView overlay) {
        // Posted after any addOverlay made earlier, so add then remove reaches the engine in that
        // order.
        post(() -> engine.removeOverlay(overlay));
    }

    /** The GL elements the engine holds, once the tasks queued before have run. */
    public List<GLOverlayView> getOverlays() {
        // Null when the query fails.
        return call(engine::getOverlays);
    }

    public void moveCamera(LatLng target, float zoom) {
        // The target's latitude and longitude are read when the task runs on the GL thread, not
        // when this is called.
        post(() -> engine.setCamera(target.latitude, target.longitude, zoom));
    }

    public void scrollBy(float x, float y) {
        post(() -> engine.scrollBy(x, y));
    }

    public void zoomBy(float amount) {
        // Successive zoomBy calls reach the engine in the order they were made.
        post(() -> engine.zoomBy(amount));
    }

    public LatLng getCameraTarget() {
        // Null when the query fails.
        return call(engine::getCameraTarget);
    }

    public float getZoom() {
        // A failed query reads as zoom 0; the engine's double is narrowed to float.
        Double zoom = call(engine::getZoom);
        return zoom != null ? zoom.floatValue() : 0;
    }

    public PointF toScreenLocation(LatLng latLng) {
        // Null when the query fails.
        return call(() -> engine.toScreen(latLng));
    }

    public LatLng fromScreenLocation(PointF point) {
        // The point's coordinates are read on the GL thread when the task runs.
        return call(() -> engine.fromScreen(point.x, point.y));
    }

    public void setSurfaceChangeListener(SurfaceChangeListener listener) {
        // Posted rather than set at once, so it is ordered with size changes; the task notifies
        // right away only if a size is already known.
        post(new SetSurfaceChangeListenerTask(this, listener));
    }

    public void setMapTheme(int theme) {
        post(new SetMapThemeTask(this, theme));
    }

    public int getMapTheme() {
        // A null from call(), including one caused by the task throwing, reads as theme 0.
        Integer theme = call(new GetMapThemeTask(this));
        return theme != null ? theme : 0;
    }

    public void setRouteBlocks(int type, long routeId, List geoPoints, List blockInfos) {
        // The lists go to the task by reference.
        post(new SetRouteBlocksTask(this, type, routeId, geoPoints, blockInfos));
    }

    public void setExtendData(byte[] extendData) {
        post(new SetExtendDataTask(this, extendData));
    }

    public void setElementVisible(long id, boolean visible) {
        // Like every setter here it only queues; a getter called afterwards runs after it.
        post(new SetElementVisibleTask(this, id, visible));
    }

    public void setPoiHidden(int poiType, LatLng pos, boolean hidden) {
        post(new SetPoiHiddenAtPositionTask(this, poiType, pos, hidden));
    }

    public void setPoiHidden(BigInteger poiId, boolean hidden) {
        // Same as the position form, keyed by POI id instead.
        post(new SetPoiHiddenByIdTask(this, poiId, hidden));
    }

    public void clearHiddenPois() {
        post(new ClearHiddenPoisTask(this));
    }

    public void setTrafficVisible(boolean visible) {
        post(new SetTrafficVisibleTask(this, visible));
    }

    public void setBuildingsVisible(boolean visible) {
        post(new SetBuildingsVisibleTask(this, visible));
    }

    public void setMjoEnabled(boolean enabled) {
        post(new SetMjoEnabledTask(this, enabled));
    }

    public LatLng[] addMjo(long mjoId, int linkIndex, byte[] mjoPbData, long[] ids, int[] directions,
            double[] linkDistance, int linkNum, long naviRouteId) {
        // Blocks until the engine answers; null when the query fails.
        return call(new AddMjoTask(this, mjoId, linkIndex, mjoPbData, ids, directions, linkDistance,
                linkNum, naviRouteId));
    }

    public void setMjoData(byte[] data, int size) {
        // data and size go to the task as given.
        post(new SetMjoDataTask(this, data, size));
    }

    public void removeMjo() {
        post(new RemoveMjoTask(this));
    }

    public void hideMjo(boolean animate) {
        // Posted in call order with addMjo, which itself waits, so an earlier addMjo always runs
        // first.
        post(new HideMjoTask(this, animate));
    }

    public void clearMjo() {
        post(new ClearMjoTask(this));
    }

    public void setTopPadding(float topPadding) {
        // Sets only the top edge; setPadding sets all four.
        post(new SetTopPaddingTask(this, topPadding));
    }

    public TrafficEventRoutePoint[] getTrafficEventRoutePoints() {
        // Null when the query fails; the engine's array is returned as it is.
        return call(new GetTrafficEventRoutePointsTask(this));
    }

    public void clearTrafficEvents() {
        // Posted, so a getTrafficEventRoutePoints call made afterwards waits for this task first.
        post(new ClearTrafficEventsTask(this));
    }

    public void setTrafficEventType(int type) {
        post(new SetTrafficEventTypeTask(this, type));
    }

    public void refreshTrafficEvents() {
        // Also ordered before any later getTrafficEventRoutePoints call.
        post(new RefreshTrafficEventsTask(this));
    }

    public void clearRouteBlocks() {
        post(new ClearRouteBlocksTask(this));
    }

    public void setPadding(float top, float left, float bottom, float right) {
        // Order is top, left, bottom, right, unlike the left, top, right, bottom order of Android
        // views. For example, setPadding(10, 0, 20, 0) gives 10 at the top and 20 at the bottom.
        post(new SetPaddingTask(this, top, left, bottom, right));
    }

    public void setShowMapLight(boolean isShowMapLight) {
        post(new SetShowMapLightTask(this, isShowMapLight));
    }

    public void setAvoidRects(Rect[] rects) {
        // The array goes to the task by reference.
        post(new SetAvoidRectsTask(this, rects));
    }

    public void setStyleJson(String jsonStr) {
        post(new SetStyleJsonTask(this, jsonStr));
    }

    public void setLowMemoryMode(boolean lowMemoryMode) {
        // A later isLowMemoryMode call runs after this task.
        post(new SetLowMemoryModeTask(this, lowMemoryMode));
    }

    public boolean isLowMemoryMode() {
        // Boolean.TRUE.equals turns a null from a failed query into false.
        return Boolean.TRUE.equals(call(engine::isLowMemoryMode));
    }

    public void removeRouteName(long routeNameKey) {
        post(new RemoveRouteNameTask(this, routeNameKey));
    }

    public void addRouteName(long routeNameKey, RouteName[] routeNames, LatLng[] pointGeos, int segmentType,
            int diffTime, String chargeInfo, String lable, int lightsOffset, int distanceOffset) {
        // The nine values go to the task in this order.
        post(new AddRouteNameTask(this, routeNameKey, routeNames, pointGeos, segmentType, diffTime, chargeInfo,
                lable, lightsOffset, distanceOffset));
    }

    public void addRouteBubble(RouteName[] routeNames, LatLng[] pointGeos, long bubbleId, int type) {
        // The arrays go by reference, so they must stay unchanged until the task has run.
        post(new AddRouteBubbleTask(this, routeNames, pointGeos, bubbleId, type));
    }

    public void updateRouteBubble(RouteName[] routeNames, long bubbleId) {
        // Posted after any earlier addRouteBubble, so an add followed by an update reaches the
        // engine in that order.
        post(new UpdateRouteBubbleTask(this, routeNames, bubbleId));
    }

    public void removeRouteBubble(long bubbleId) {
        post(new RemoveRouteBubbleTask(this, bubbleId));
    }

    public void setRouteBubbleType(int type) {
        post(new SetRouteBubbleTypeTask(this, type));
    }

    /**
     * The two engine calls run inside one task, so no other queued task can run between them.
     */
    static class SetMapThemeTask extends a_2 {
        final GLBaseMapView mapView;
        final int theme;

        /**
         * Both calls run in this order within a single task, k() first.
         */
        SetMapThemeTask(GLBaseMapView mapView, int theme) {
            this.mapView = mapView;
            this.theme = theme;
        }

        @Override
        public void run() {
            this.mapView.engine.k();
            this.mapView.engine.l(this.theme);
        }
    }

    /**
     * The raw List types are passed on unchecked; element types are left to the caller and the
     * engine.
     */
    static class SetRouteBlocksTask extends a_2 {
        final int type;
        final long routeId;
        final List geoPoints;
        final List blockInfos;
        final GLBaseMapView mapView;

        /**
         * The lists are kept by reference, not copied, so changes made before run() executes reach the
         * call.
         */
        SetRouteBlocksTask(GLBaseMapView mapView, int type, long routeId, List geoPoints, List blockInfos) {
            this.mapView = mapView;
            this.type = type;
            this.routeId = routeId;
            this.geoPoints = geoPoints;
            this.blockInfos = blockInfos;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.type, this.routeId, this.geoPoints, this.blockInfos);
        }
    }

    /**
     * A null array is passed on to the engine unchanged.
     */
    static class SetExtendDataTask extends a_2 {
        final byte[] extendData;
        final GLBaseMapView mapView;

        /**
         * The array is stored as given, so later edits to it show through.
         */
        SetExtendDataTask(GLBaseMapView mapView, byte[] extendData) {
            this.mapView = mapView;
            this.extendData = extendData;
        }

        @Override
        public void run() {
            this.mapView.engine.b(this.extendData);
        }
    }

    static class SetElementVisibleTask extends a_2 {
        final long id;
        final boolean visible;
        final GLBaseMapView mapView;

        /**
         * Captures id and visible at construction; run() passes them on unchanged.
         */
        SetElementVisibleTask(GLBaseMapView mapView, long id, boolean visible) {
            this.mapView = mapView;
            this.id = id;
            this.visible = visible;
        }

        @Override
        public void run() {
            this.mapView.engine.b(this.id, this.visible);
        }
    }

    static class SetPoiHiddenAtPositionTask extends a_2 {
        final int poiType;
        final LatLng pos;
        final boolean hidden;
        final GLBaseMapView mapView;

        /**
         * pos is kept by reference; all three values reach the call in the constructor's order.
         */
        SetPoiHiddenAtPositionTask(GLBaseMapView mapView, int poiType, LatLng pos, boolean hidden) {
            this.mapView = mapView;
            this.poiType = poiType;
            this.pos = pos;
            this.hidden = hidden;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.poiType, this.pos, this.hidden);
        }
    }

    static class SetPoiHiddenByIdTask extends a_2 {
        final BigInteger poiId;
        final boolean hidden;
        final GLBaseMapView mapView;

        /**
         * poiId is an immutable BigInteger, so the captured value cannot change before run().
         */
        SetPoiHiddenByIdTask(GLBaseMapView mapView, BigInteger poiId, boolean hidden) {
            this.mapView = mapView;
            this.poiId = poiId;
            this.hidden = hidden;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.poiId, this.hidden);
        }
    }

    static class ClearHiddenPoisTask extends a_2 {
        final GLBaseMapView mapView;

        ClearHiddenPoisTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * Carries no state; each run() makes the same single call.
         */
        @Override
        public void run() {
            this.mapView.engine.p();
        }
    }

    static class SetTrafficVisibleTask extends a_2 {
        final boolean visible;
        final GLBaseMapView mapView;

        /**
         * The flag is fixed at construction; run() forwards it unchanged.
         */
        SetTrafficVisibleTask(GLBaseMapView mapView, boolean visible) {
            this.mapView = mapView;
            this.visible = visible;
        }

        @Override
        public void run() {
            this.mapView.engine.m(this.visible);
        }
    }

    /**
     * Runs through call(), so an exception here becomes null there, and getMapTheme reads that
     * null as 0.
     */
    static class GetMapThemeTask implements Callable<Integer> {
        final GLBaseMapView mapView;

        GetMapThemeTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * Boxes the int result; any exception from the call propagates to the caller.
         */
        public Integer call() throws Exception {
            return Integer.valueOf(this.mapView.engine.o());
        }
    }

    static class SetBuildingsVisibleTask extends a_2 {
        final boolean visible;
        final GLBaseMapView mapView;

        /**
         * visible is captured once, so a different value needs a new instance.
         */
        SetBuildingsVisibleTask(GLBaseMapView mapView, boolean visible) {
            this.mapView = mapView;
            this.visible = visible;
        }

        @Override
        public void run() {
            this.mapView.engine.n(this.visible);
        }
    }

    static class SetMjoEnabledTask extends a_2 {
        final boolean enabled;
        final GLBaseMapView mapView;

        /**
         * enabled is fixed here; run() hands it to f() unchanged.
         */
        SetMjoEnabledTask(GLBaseMapView mapView, boolean enabled) {
            this.mapView = mapView;
            this.enabled = enabled;
        }

        @Override
        public void run() {
            this.mapView.engine.f(this.enabled);
        }
    }

    /**
     * Runs through call(), which keeps addMjo blocked until this returns.
     */
    static class AddMjoTask implements Callable<LatLng[]> {
        final long mjoId;
        final int linkIndex;
        final byte[] mjoPbData;
        final long[] ids;
        final int[] directions;
        final double[] linkDistance;
        final int linkNum;
        final long naviRouteId;
        final GLBaseMapView mapView;

        /**
         * All arrays are held by reference, not copied, so the caller must leave them untouched until
         * call() finishes.
         */
        AddMjoTask(GLBaseMapView mapView, long mjoId, int linkIndex, byte[] mjoPbData, long[] ids, int[] directions, double[] linkDistance, int linkNum, long naviRouteId) {
            this.mapView = mapView;
            this.mjoId = mjoId;
            this.linkIndex = linkIndex;
            this.mjoPbData = mjoPbData;
            this.ids = ids;
            this.directions = directions;
            this.linkDistance = linkDistance;
            this.linkNum = linkNum;
            this.naviRouteId = naviRouteId;
        }

        /**
         * Returns the LatLng array exactly as produced; no null or length check is made here.
         */
        public LatLng[] call() {
            return this.mapView.engine.a(this.mjoId, this.linkIndex, this.mjoPbData, this.ids, this.directions, this.linkDistance, this.linkNum, this.naviRouteId);
        }
    }

    /**
     * size is passed separately from data.length, and nothing here relates the two.
     */
    static class SetMjoDataTask extends a_2 {
        final byte[] data;
        final int size;
        final GLBaseMapView mapView;

        /**
         * data and size travel together; the array is stored, not copied.
         */
        SetMjoDataTask(GLBaseMapView mapView, byte[] data, int size) {
            this.mapView = mapView;
            this.data = data;
            this.size = size;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.data, this.size);
        }
    }

    static class RemoveMjoTask extends a_2 {
        final GLBaseMapView mapView;

        RemoveMjoTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * No captured values; run() makes one call with no arguments.
         */
        @Override
        public void run() {
            this.mapView.engine.f();
        }
    }

    static class HideMjoTask extends a_2 {
        final boolean animate;
        final GLBaseMapView mapView;

        /**
         * animate is captured at construction and forwarded unchanged by run().
         */
        HideMjoTask(GLBaseMapView mapView, boolean animate) {
            this.mapView = mapView;
            this.animate = animate;
        }

        @Override
        public void run() {
            this.mapView.engine.g(this.animate);
        }
    }

    static class ClearMjoTask extends a_2 {
        final GLBaseMapView mapView;

        ClearMjoTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * Holds only the view; run() makes one argument-free call.
         */
        @Override
        public void run() {
            this.mapView.engine.g();
        }
    }

    static class SetTopPaddingTask extends a_2 {
        final float topPadding;
        final GLBaseMapView mapView;

        /**
         * topPadding is a float passed through as is, without range checks.
         */
        SetTopPaddingTask(GLBaseMapView mapView, float topPadding) {
            this.mapView = mapView;
            this.topPadding = topPadding;
        }

        @Override
        public void run() {
            this.mapView.engine.d(this.topPadding);
        }
    }

    /**
     * Runs through call(), so the caller waits for this and gets null if it fails.
     */
    static class GetTrafficEventRoutePointsTask implements Callable<TrafficEventRoutePoint[]> {
        final GLBaseMapView mapView;

        GetTrafficEventRoutePointsTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * Returns the array as given; no copy or null check happens here.
         */
        public TrafficEventRoutePoint[] call() {
            return this.mapView.engine.q();
        }
    }

    static class ClearTrafficEventsTask extends a_2 {
        final GLBaseMapView mapView;

        ClearTrafficEventsTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * No parameters captured; each run() repeats the same single call.
         */
        @Override
        public void run() {
            this.mapView.engine.d();
        }
    }

    static class SetTrafficEventTypeTask extends a_2 {
        final int type;
        final GLBaseMapView mapView;

        /**
         * type is stored as is; no range check is made here.
         */
        SetTrafficEventTypeTask(GLBaseMapView mapView, int type) {
            this.mapView = mapView;
            this.type = type;
        }

        @Override
        public void run() {
            this.mapView.engine.k(this.type);
        }
    }

    static class RefreshTrafficEventsTask extends a_2 {
        final GLBaseMapView mapView;

        RefreshTrafficEventsTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * Holds only the view; run() makes a single call without arguments.
         */
        @Override
        public void run() {
            this.mapView.engine.e();
        }
    }

    static class ClearRouteBlocksTask extends a_2 {
        final GLBaseMapView mapView;

        ClearRouteBlocksTask(GLBaseMapView mapView) {
            this.mapView = mapView;
        }

        /**
         * Only the view is captured; run() performs one call with no arguments.
         */
        @Override
        public void run() {
            this.mapView.engine.r();
        }
    }

    static class SetPaddingTask extends a_2 {
        final float top;
        final float left;
        final float bottom;
        final float right;
        final GLBaseMapView mapView;

        SetPaddingTask(GLBaseMapView mapView, float top, float left, float bottom, float right) {
            this.mapView = mapView;
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }

        @Override
        public void run() {
            // Arguments go out in top, left, bottom, right order; keep this order if either signature
            // changes.
            this.mapView.engine.b(this.top, this.left, this.bottom, this.right);
        }
    }

    static class SetShowMapLightTask extends a_2 {
        final boolean isShowMapLight;
        final GLBaseMapView mapView;

        /**
         * The light flag is fixed when the task is built, not read later.
         */
        SetShowMapLightTask(GLBaseMapView mapView, boolean isShowMapLight) {
            this.mapView = mapView;
            this.isShowMapLight = isShowMapLight;
        }

        @Override
        public void run() {
            this.mapView.engine.i(this.isShowMapLight);
        }
    }

    /**
     * A null array is passed on unchanged.
     */
    static class SetAvoidRectsTask extends a_2 {
        final Rect[] rects;
        final GLBaseMapView mapView;

        /**
         * The Rect array and its Rects are kept by reference, not copied.
         */
        SetAvoidRectsTask(GLBaseMapView mapView, Rect[] rects) {
            this.mapView = mapView;
            this.rects = rects;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.rects);
        }
    }

    static class SetStyleJsonTask extends a_2 {
        final String jsonStr;
        final GLBaseMapView mapView;

        /**
         * jsonStr is passed on as received; no parsing or null check here.
         */
        SetStyleJsonTask(GLBaseMapView mapView, String jsonStr) {
            this.mapView = mapView;
            this.jsonStr = jsonStr;
        }

        @Override
        public void run() {
            this.mapView.engine.b(this.jsonStr);
        }
    }

    static class SetLowMemoryModeTask extends a_2 {
        final boolean lowMemoryMode;
        final GLBaseMapView mapView;

        /**
         * lowMemoryMode is captured at construction; run() forwards it without checking current state.
         */
        SetLowMemoryModeTask(GLBaseMapView mapView, boolean lowMemoryMode) {
            this.mapView = mapView;
            this.lowMemoryMode = lowMemoryMode;
        }

        @Override
        public void run() {
            this.mapView.engine.s(this.lowMemoryMode);
        }
    }

    /**
     * Example: a listener set while the size is still 0 x 0 is not told anything now. A later
     * onSurfaceChanged(720, 1280) then notifies it with 720 and 1280. A null listener stops later
     * notices.
     */
    static class SetSurfaceChangeListenerTask extends a_2 {
        final SurfaceChangeListener listener;
        final GLBaseMapView mapView;

        SetSurfaceChangeListenerTask(GLBaseMapView mapView, SurfaceChangeListener listener) {
            this.mapView = mapView;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Stored before the size check, so it is in place when notifySurfaceChange() runs; with a
            // zero width or height, only this assignment happens.
            this.mapView.surfaceChangeListener = this.listener;
            // Notify right away when the surface already has a size.
            if (this.mapView.surfaceWidth != 0 && this.mapView.surfaceHeight != 0) {
                this.mapView.notifySurfaceChange();
            }
        }
    }

    static class RemoveRouteNameTask extends a_2 {
        final long routeNameKey;
        final GLBaseMapView mapView;

        /**
         * routeNameKey is a long captured once and forwarded unchanged.
         */
        RemoveRouteNameTask(GLBaseMapView mapView, long routeNameKey) {
            this.mapView = mapView;
            this.routeNameKey = routeNameKey;
        }

        @Override
        public void run() {
            this.mapView.engine.f(this.routeNameKey);
        }
    }

    static class AddRouteNameTask extends a_2 {
        final long routeNameKey;
        final RouteName[] routeNames;
        final LatLng[] pointGeos;
        final int segmentType;
        final int diffTime;
        final String chargeInfo;
        final String lable;
        final int lightsOffset;
        final int distanceOffset;
        final GLBaseMapView mapView;

        /**
         * Both arrays are kept by reference, not copied; chargeInfo and lable are passed through as
         * given.
         */
        AddRouteNameTask(GLBaseMapView mapView, long routeNameKey, RouteName[] routeNames, LatLng[] pointGeos, int segmentType, int diffTime, String chargeInfo, String lable, int lightsOffset, int distanceOffset) {
            this.mapView = mapView;
            this.routeNameKey = routeNameKey;
            this.routeNames = routeNames;
            this.pointGeos = pointGeos;
            this.segmentType = segmentType;
            this.diffTime = diffTime;
            this.chargeInfo = chargeInfo;
            this.lable = lable;
            this.lightsOffset = lightsOffset;
            this.distanceOffset = distanceOffset;
        }

        @Override
        public void run() {
            // All nine values reach the call in the constructor's order; keep them aligned when either
            // signature changes.
            this.mapView.engine.a(this.routeNameKey, this.routeNames, this.pointGeos, this.segmentType, this.diffTime, this.chargeInfo, this.lable, this.lightsOffset, this.distanceOffset);
        }
    }

    static class AddRouteBubbleTask extends a_2 {
        final RouteName[] routeNames;
        final LatLng[] pointGeos;
        final long bubbleId;
        final int type;
        final GLBaseMapView mapView;

        /**
         * Arrays are held by reference; run() passes them with bubbleId and type in this order.
         */
        AddRouteBubbleTask(GLBaseMapView mapView, RouteName[] routeNames, LatLng[] pointGeos, long bubbleId, int type) {
            this.mapView = mapView;
            this.routeNames = routeNames;
            this.pointGeos = pointGeos;
            this.bubbleId = bubbleId;
            this.type = type;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.routeNames, this.pointGeos, this.bubbleId, this.type);
        }
    }

    static class UpdateRouteBubbleTask extends a_2 {
        final RouteName[] routeNames;
        final long bubbleId;
        final GLBaseMapView mapView;

        /**
         * routeNames is held by reference, so edits made before run() show through.
         */
        UpdateRouteBubbleTask(GLBaseMapView mapView, RouteName[] routeNames, long bubbleId) {
            this.mapView = mapView;
            this.routeNames = routeNames;
            this.bubbleId = bubbleId;
        }

        @Override
        public void run() {
            this.mapView.engine.a(this.routeNames, this.bubbleId);
        }
    }

    static class RemoveRouteBubbleTask extends a_2 {
        final long bubbleId;
        final GLBaseMapView mapView;

        /**
         * bubbleId is captured once; run() forwards it to c() unchanged.
         */
        RemoveRouteBubbleTask(GLBaseMapView mapView, long bubbleId) {
            this.mapView = mapView;
            this.bubbleId = bubbleId;
        }

        @Override
        public void run() {
            this.mapView.engine.c(this.bubbleId);
        }
    }

    static class SetRouteBubbleTypeTask extends a_2 {
        final int type;
        final GLBaseMapView mapView;

        /**
         * type is stored as given and passed on without checks.
         */
        SetRouteBubbleTypeTask(GLBaseMapView mapView, int type) {
            this.mapView = mapView;
            this.type = type;
        }

        @Override
        public void run() {
            this.mapView.engine.p(this.type);
        }
    }
}
