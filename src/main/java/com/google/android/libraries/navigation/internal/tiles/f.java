/*
 * Stores a Guava Supplier of the level-mapping source; keeping the supplier rather than its value
 * leaves the moment get() runs to whoever reads it.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.common.base.Supplier;

/** Holds the source of the level mapping, built when first asked for; the renderer (not rebuilt) reads it. */
public final class f {
    private final Supplier<ZoomLevelMapperSource> a;

    public f(Supplier<ZoomLevelMapperSource> levels) {
        this.a = levels;
    }
}
