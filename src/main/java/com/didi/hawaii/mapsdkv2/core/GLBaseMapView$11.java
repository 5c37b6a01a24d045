package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

import java.util.List;

class GLBaseMapView$11 extends a_2 {
    final int type;
    final long routeId;
    final List geoPoints;
    final List blockInfos;
    final GLBaseMapView mapView;

    /**
     * The lists are kept by reference, not copied, so changes made before run() executes reach the
     * call.
     */
    GLBaseMapView$11(GLBaseMapView mapView, int type, long routeId, List geoPoints, List blockInfos) {
        this.mapView = mapView;
        this.type = type;
        this.routeId = routeId;
        this.geoPoints = geoPoints;
        this.blockInfos = blockInfos;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.type, this.routeId, this.geoPoints, this.blockInfos);
    }
}
