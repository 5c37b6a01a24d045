// Stand-in for the map style's callout layout message (styleproto.CalloutLayoutProto), which is not in this tree; only its anchor enum is used.
package com.google.android.libraries.navigation.internal.styleproto;

public final class CalloutLayoutProto {
    private CalloutLayoutProto() {
    }

    // Where a callout sits around its point.
    public enum Anchor {
        CENTER,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }
}
