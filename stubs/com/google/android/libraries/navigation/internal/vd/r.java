// Stand-in for the navigation library's vd.r (a camera state that shows routes), which is not in this tree.
package com.google.android.libraries.navigation.internal.vd;

public abstract class r extends af {
    // Which parts of the routes to show.
    public abstract com.google.android.libraries.navigation.internal.acj.cl.c e();

    // How the routes are framed.
    public abstract com.google.android.libraries.navigation.internal.acj.cl f();

    // All routes, or null.
    public abstract com.google.android.libraries.navigation.internal.route2.RouteList g();

    // The start and end route segments, or null.
    public abstract com.google.android.libraries.navigation.internal.gq.aa h();

    public abstract com.google.android.libraries.navigation.internal.gq.aa i();
}
