package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;
import com.didi.map.outer.model.LatLng;

class GLBaseMapView$22 extends a_2 {
    final int poiType;
    final LatLng pos;
    final boolean hidden;
    final GLBaseMapView mapView;

    /**
     * pos is kept by reference; all three values reach the call in the constructor's order.
     */
    GLBaseMapView$22(GLBaseMapView mapView, int poiType, LatLng pos, boolean hidden) {
        this.mapView = mapView;
        this.poiType = poiType;
        this.pos = pos;
        this.hidden = hidden;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.poiType, this.pos, this.hidden);
    }
}
