// Stand-in for the navigation library's tilemodel.RenderTile (a fetched tile), which is not in this tree.
package com.google.android.libraries.navigation.internal.tilemodel;

public interface RenderTile {
}
