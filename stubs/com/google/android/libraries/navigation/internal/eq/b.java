// Stand-in for the navigation library's eq.b (a camera position), which is not in this tree.
package com.google.android.libraries.navigation.internal.eq;

public class b {
    // Target point.
    public com.google.android.apps.gmm.map.api.model.aa i_3 = new com.google.android.apps.gmm.map.api.model.aa();
    // Zoom.
    public float j;
    // Tilt.
    public float k;
    // Bearing.
    public float l;
}
