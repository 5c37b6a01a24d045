package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$72 extends a_2 {
    final RouteName[] routeNames;
    final long bubbleId;
    final GLBaseMapView mapView;

    /**
     * routeNames is held by reference, so edits made before run() show through.
     */
    GLBaseMapView$72(GLBaseMapView mapView, RouteName[] routeNames, long bubbleId) {
        this.mapView = mapView;
        this.routeNames = routeNames;
        this.bubbleId = bubbleId;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.routeNames, this.bubbleId);
    }
}
