package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$27 extends a_2 {
    final boolean visible;
    final GLBaseMapView mapView;

    /**
     * visible is captured once, so a different value needs a new instance.
     */
    GLBaseMapView$27(GLBaseMapView mapView, boolean visible) {
        this.mapView = mapView;
        this.visible = visible;
    }

    @Override
    public void run() {
        this.mapView.o.n(this.visible);
    }
}
