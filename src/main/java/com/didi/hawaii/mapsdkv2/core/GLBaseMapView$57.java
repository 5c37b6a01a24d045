package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Rect;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$57 extends a_2 {
    final Rect[] rects;
    final GLBaseMapView mapView;

    /**
     * The Rect array and its Rects are kept by reference, not copied.
     */
    GLBaseMapView$57(GLBaseMapView mapView, Rect[] rects) {
        this.mapView = mapView;
        this.rects = rects;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.rects);
    }
}
