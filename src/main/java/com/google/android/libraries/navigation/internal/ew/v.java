/*
 * Visitor that turns each style spec kind into its renderable, all sharing the color feature given
 * at construction.
 */
package com.google.android.libraries.navigation.internal.ew;

final class v implements x {
    private final com.google.android.libraries.navigation.internal.el.bg a;
    private final com.google.android.libraries.navigation.internal.en.c b;

    v(com.google.android.libraries.navigation.internal.el.bg renderer, com.google.android.libraries.navigation.internal.en.c colorFeature) {
        this.a = renderer;
        this.b = colorFeature;
    }

    @Override // com.google.android.libraries.navigation.internal.ew.x
    public final ax a(StampStyleSpec stampStyleSpec) {
        return new StampRenderable(this.a, stampStyleSpec, this.b);
    }

    @Override // com.google.android.libraries.navigation.internal.ew.x
    public final ax a(PolylineStyleSpec polylineStyleSpec) {
        return new PolylineRenderable(polylineStyleSpec, this.b);
    }

    @Override // com.google.android.libraries.navigation.internal.ew.x
    public final ax a(MarkerStyleSpec spec) {
        return new MarkerRenderable(spec, this.b);
    }
}
