package com.didi.hawaii.mapsdkv2.core;

import com.didi.map.outer.model.LatLng;

import java.util.concurrent.Callable;

class GLBaseMapView$29 implements Callable<LatLng[]> {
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
    GLBaseMapView$29(GLBaseMapView mapView, long mjoId, int linkIndex, byte[] mjoPbData, long[] ids, int[] directions, double[] linkDistance, int linkNum, long naviRouteId) {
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
        return this.mapView.o.a(this.mjoId, this.linkIndex, this.mjoPbData, this.ids, this.directions, this.linkDistance, this.linkNum, this.naviRouteId);
    }
}
