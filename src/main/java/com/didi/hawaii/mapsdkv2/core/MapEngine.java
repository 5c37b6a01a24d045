package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Rect;

import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;

import java.math.BigInteger;
import java.util.List;

/**
 * Plain stand-in for the native map engine (no renderer here): GLBaseMapView's tasks call it on
 * the GL thread; it draws nothing, and its queries answer empty.
 */
public class MapEngine {

    private int theme;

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
    }

    void i(boolean showMapLight) {
    }

    void a(Rect[] rects) {
    }

    void b(String json) {
    }

    void s(boolean lowMemoryMode) {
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
