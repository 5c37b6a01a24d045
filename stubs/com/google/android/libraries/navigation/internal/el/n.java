// Stand-in for the navigation library's el.n (a marker on the map, a node of the label tree), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public class n {
    private final v.Markers layer;
    // The feature that the marker shows.
    public final com.google.android.libraries.navigation.internal.acb.bb c;
    // Told when the marker changes; the renderer, which is absent, would tell it.
    az d;

    n(v.Markers layer, com.google.android.libraries.navigation.internal.acb.bb feature) {
        this.layer = layer;
        this.c = feature;
    }

    // Sets the one told when the marker changes.
    public final void a(az listener) {
        this.d = listener;
    }

    // Hides the marker.
    public final void f() {
        layer.shown.remove(this);
    }

    // Lets the marker go: no one is told of it any more.
    public final void g() {
        d = null;
    }
}
