package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;
import com.didi.map.outer.model.LatLng;

class GLBaseMapView$69 extends a_2 {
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
    GLBaseMapView$69(GLBaseMapView mapView, long routeNameKey, RouteName[] routeNames, LatLng[] pointGeos, int segmentType, int diffTime, String chargeInfo, String lable, int lightsOffset, int distanceOffset) {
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
        this.mapView.o.a(this.routeNameKey, this.routeNames, this.pointGeos, this.segmentType, this.diffTime, this.chargeInfo, this.lable, this.lightsOffset, this.distanceOffset);
    }
}
