// Stand-in for the navigation library's px.q, the location provider metrics, which are not in this tree.
package com.google.android.libraries.navigation.internal.px;

public final class q {
    public static final w.f n = new w.f("LocationProviderStart");
    public static final w.f o = new w.f("LocationProviderStop");
    public static final w.f q = new w.f("LocationUpdatesRequested");
    public static final w.f r = new w.f("LocationUpdatesRemoved");

    private q() {
    }
}
