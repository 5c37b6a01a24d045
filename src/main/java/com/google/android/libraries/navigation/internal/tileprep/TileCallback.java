package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.navigation.internal.renderer.RenderController;

import java.util.List;

/** Results from prepping a single vector or image tile. */
public interface TileCallback {
    /**
     * Indicates the given tiles are ready for use.
     *
     * @param baseController controller for the base tile
     * @param indoorRenderControllers controllers for the indoor tiles
     */
    void onTileReady(
            RenderController baseController,
            List<RenderController> indoorRenderControllers,
            long elapsedTime);

    /**
     * Indicates the given tiles were not prepped successfully.
     *
     * @param reason the reason preparation failed
     */
    void onTileError(String reason);
}
