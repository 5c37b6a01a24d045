package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;
import com.didi.map.outer.model.LatLng;

class GLBaseMapView$71 extends a_2 {
    final RouteName[] routeNames;
    final LatLng[] pointGeos;
    final long bubbleId;
    final int type;
    final GLBaseMapView mapView;

    /**
     * Arrays are held by reference; run() passes them with bubbleId and type in this order.
     */
    GLBaseMapView$71(GLBaseMapView mapView, RouteName[] routeNames, LatLng[] pointGeos, long bubbleId, int type) {
        this.mapView = mapView;
        this.routeNames = routeNames;
        this.pointGeos = pointGeos;
        this.bubbleId = bubbleId;
        this.type = type;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.routeNames, this.pointGeos, this.bubbleId, this.type);
    }
}
