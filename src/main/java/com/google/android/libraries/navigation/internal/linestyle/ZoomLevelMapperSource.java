/*
 * Builds a single ZoomLevelMapper, with deepest level 21 and scale 1, when the source is
 * constructed. Every lookup hands back that same instance. The mapper's fields are final, so it
 * answers the same way for every caller and point.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.au;

public class ZoomLevelMapperSource {
    /** The deepest tile level drawn. */
    private static final int MAX_LEVEL = 21;

    /**
     * Created once per source and never replaced.
     */
    private final ZoomLevelMapper levels = new ZoomLevelMapper(MAX_LEVEL, 1.0f);

    private final com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.em.p> ui;
    private final com.google.android.libraries.navigation.internal.proto.ht.b settings;

    public ZoomLevelMapperSource(com.google.common.base.Supplier<com.google.android.libraries.navigation.internal.em.p> ui,
            com.google.android.libraries.navigation.internal.proto.ht.b settings) {
        this.ui = ui;
        this.settings = settings;
    }

    /** Readies the mapping before it is handed out; its levels are fixed, so nothing is loaded. */
    public void a() {
    }

    /** The zoom-to-tile-level mapping at a point; one mapping serves the whole world. */
    public ZoomLevelMapper a(aa center, au projection) {
        // Ignores both arguments. Every call returns this one instance, which never changes.
        return levels;
    }
}
