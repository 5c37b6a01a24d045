// Stand-in for the navigation library's tileprovider.TileStatus (how a tile fetch ended), which is not in this tree.
package com.google.android.libraries.navigation.internal.tileprovider;

public enum TileStatus {
    NETWORK_ERROR
}
