// Stand-in for the navigation library's il.b (the camera state controller), which is not in this tree.
package com.google.android.libraries.navigation.internal.il;

public interface b {
    // The navigation session's camera state.
    void a(com.google.android.libraries.navigation.internal.vd.af state);

    // Inspects a point on the map; ends the inspection.
    void a(com.google.android.apps.gmm.map.api.model.aa point);

    void c();

    // Frames parts of routes; stops framing them.
    void a(com.google.android.libraries.navigation.internal.acj.cl framing,
            com.google.android.libraries.navigation.internal.ij.h.a_2[] segments);

    void i();
}
