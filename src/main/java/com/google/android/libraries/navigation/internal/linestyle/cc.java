package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.au;

public class cc {
    /** The deepest tile level drawn. */
    private static final int MAX_LEVEL = 21;

    private final cb levels = new cb(MAX_LEVEL, 1.0f);

    /** The zoom-to-tile-level mapping at a point; one mapping serves the whole world. */
    public cb a(aa center, au projection) {
        return levels;
    }
}
