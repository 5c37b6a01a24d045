// Stand-in for the navigation library's tileprovider.TileCallback (told when a tile fetch ends), which is not in this tree.
package com.google.android.libraries.navigation.internal.tileprovider;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.tilemodel.RenderTile;

public interface TileCallback {
    void onComplete(RenderState key, TileStatus status, RenderTile tile, RenderTile current);
}
