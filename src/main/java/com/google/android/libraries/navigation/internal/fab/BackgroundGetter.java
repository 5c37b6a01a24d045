/*
 * Turns the model function into a per-key lookup. a(key) returns FabLayoutFactory.getBackground,
 * the model's k(), which buildFabContent binds to c.BACKGROUND beside the source.
 */
package com.google.android.libraries.navigation.internal.fab;

import com.google.android.libraries.navigation.internal.curvular.ck;
import com.google.android.libraries.navigation.internal.curvular.cs;

final class BackgroundGetter implements cs {
    private final cs source;

    BackgroundGetter(cs valueFunction) {
        this.source = valueFunction;
    }

    @Override
    public final Object a(ck key) {
        return FabLayoutFactory.getBackground(this.source, key);
    }

    /**
     * Returns false for every instance, whatever the model holds.
     */
    @Override
    public final boolean a() {
        return false;
    }
}
