// Stand-in for the navigation library's tileprovider.TileLoader (reads stored tiles), which is not in this tree: held only.
package com.google.android.libraries.navigation.internal.tileprovider;

public class TileLoader {
}
