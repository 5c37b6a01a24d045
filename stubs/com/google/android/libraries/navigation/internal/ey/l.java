// Stand-in for the navigation library's ey.l (a tap on the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class l {
    // Where the map was tapped.
    public final com.google.android.apps.gmm.map.api.model.aa a;

    public l(com.google.android.apps.gmm.map.api.model.aa point) {
        this.a = point;
    }
}
