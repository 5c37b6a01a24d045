// Stand-in for the navigation library's road graph tile messages (layerproto), which are not in this tree: held only.
package com.google.android.libraries.navigation.internal.layerproto;

public final class RoadGraphProtos {
    private RoadGraphProtos() {
    }

    public static final class RoadGraph {
    }
}
