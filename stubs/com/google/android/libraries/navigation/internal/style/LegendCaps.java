// Stand-in for the navigation library's legend cap message: the cap kinds drawn at a route line's ends.
package com.google.android.libraries.navigation.internal.style;

public final class LegendCaps {
    private LegendCaps() {
    }

    public enum CapType {
        CAP_NONE,
        CAP_ROUNDED_OUT
    }
}
