// Stand-in for the navigation library's tileprovider.TileProvider (a source of map tiles), which is not in this tree.
package com.google.android.libraries.navigation.internal.tileprovider;

public interface TileProvider {
}
