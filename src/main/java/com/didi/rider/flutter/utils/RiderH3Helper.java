/*
 * Turns H3 cell ids given as decimal strings into boundary polygons of RoutePoint, caching each
 * result by id, and reports library failures. initH3Lib must succeed before getRegionBoundary can
 * return points; until then every lookup returns a new empty list. Failures go to
 * MqcMonitorTraceUtil with a stage code and to trackError. trackError packs its arguments and a
 * join point into RiderH3Helper$AjcClosure1 and passes it to OmegaAspect as a traced event.
 */
package com.didi.rider.flutter.utils;

import android.text.TextUtils;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rlab.uni_foundation.map.RoutePoint;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;
import com.didi.trace.annotations.Attribute;
import com.didi.trace.annotations.TraceEvent;
import com.didi.trace.omega.runtime.OmegaAspect;
import com.uber.h3core.H3Core;
import com.uber.h3core.util.GeoCoord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RiderH3Helper {

    /**
     * Built once in the static initializer and shared by every trackError call.
     */
    private static JoinPoint.StaticPart trackErrorJoinPoint;

    /**
     * Null until initH3Lib succeeds; a failed init leaves it null.
     */
    private H3Core h3Client;

    private final Logger logger = LoggerFactory.getLogger("RiderH3Helper");

    /**
     * Keyed by parsed cell id. Only successful lookups are stored, so a failing id is tried again
     * on each call. The cached list itself is returned, so a caller's changes to it show up in
     * later lookups.
     */
    private final HashMap<Long, List<RoutePoint>> regionCache = new HashMap<>();

    private final HashMap<Long, RoutePoint> coordinateCache = new HashMap<>();

    /**
     * The stage codes are "1" here for init and "2" in getRegionBoundary for lookups.
     */
    public void initH3Lib() {
        try {
            h3Client = H3Core.newInstance();
        } catch (Exception e) {
            MqcMonitorTraceUtil.trackHeatMapH3libError("1");
            trackError(e.getMessage(), e.toString());
            logger.info("init h3 exception", e);
        }
    }
    public List<RoutePoint> getRegionBoundary(String str) {
        // Empty or unparsable input becomes -1, which is then looked up and cached like any other
        // id.
        long areaId = parseAreaId(str);
        logger.debug("h3 h3ToGeoBoundary areaId--" + String.valueOf(areaId));
        if (regionCache.containsKey(areaId)) {
            return regionCache.get(areaId);
        }
        List<RoutePoint> result = new ArrayList<>();
        if (h3Client != null) {
            try {
                // The boundary is converted to RoutePoint latitude and longitude before it is
                // cached, so repeat calls skip both the library and the conversion.
                List<GeoCoord> h3ToGeoBoundary = h3Client.h3ToGeoBoundary(areaId);
                result.addAll(toGeoPoints(h3ToGeoBoundary));
                regionCache.put(areaId, result);
            } catch (Exception e) {
                MqcMonitorTraceUtil.trackHeatMapH3libError("2");
                trackError(e.getMessage(), e.toString());
                logger.info("h3 h3ToGeoBoundary exception", e);
            }
        }
        return result;
    }

    private RoutePoint toGeoPoint(GeoCoord latLng) {
        RoutePoint geoPoint = new RoutePoint();
        geoPoint.setLatitude(latLng.lat);
        geoPoint.setLongitude(latLng.lng);
        return geoPoint;
    }

    private List<RoutePoint> toGeoPoints(List<GeoCoord> latLngList) {
        List<RoutePoint> result = new ArrayList<>();
        for (GeoCoord item : latLngList) {
            result.add(toGeoPoint(item));
        }
        return result;
    }

    /**
     * Static entry point that lets other code report an exception through the same traced event.
     */
    public static void reportException(Exception e) {
        trackError(e.getMessage(), e.toString());
    }

    static {
        // Runs at class load, so the join point's static part exists before any trackError call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderH3Helper.java", RiderH3Helper.class);
        trackErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "trackError", "com.didi.rider.flutter.utils.RiderH3Helper",
                        "java.lang.String:java.lang.String", "message:toString", "", "void"), 134);
    }

    /**
     * Returns -1 for null, empty or non-decimal text, and for values outside the long range. For
     * example "abc" gives -1 and "123" gives 123.
     */
    public static long parseAreaId(String strAreaId) {
        if (TextUtils.isEmpty(strAreaId)) {
            return -1;
        } else {
            try {
                return Long.parseLong(strAreaId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return -1;
            }

        }
    }

    /**
     * The annotations name the event and its two attributes. The body builds a join point with no
     * this or target and the two strings as arguments, then passes the aspect a closure over
     * message, toString and that join point.
     */
    @TraceEvent("tech_sailing_d_x_heat_region_id_lib_fail")
    private static void trackError(@Attribute("message") String message, @Attribute("toString") String toString) {
        try {
            JoinPoint b = Factory.makeJP(trackErrorJoinPoint, null, null, message, toString);
            OmegaAspect aspectOf = OmegaAspect.getInstance();
            Object[] objArr = new Object[]{message, toString, b};
            aspectOf.traceEvent(new RiderH3Helper$AjcClosure1(objArr).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Any Throwable from the aspect is rethrown unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    /**
     * Only logs its two texts at debug level; the join point argument is not read.
     */
    static final void logTrackError(String message, String toString, JoinPoint point) {
        AndyLog.debugTest("\u26a0\ufe0ftrackError() called with: message = [" + message + "], toString = [" + toString + "]");
    }

    /**
     * The generic cast is erased at runtime, so the original throwable is thrown as is without
     * being wrapped. The RuntimeException return type lets callers write throw rethrow(th) as the
     * last statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
