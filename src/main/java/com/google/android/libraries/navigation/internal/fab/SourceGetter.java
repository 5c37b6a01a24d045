/*
 * Turns the model function into a per-key lookup. a(key) returns FabLayoutFactory.getSource, the
 * model's j(), bound to c.SRC in the group paired with the background.
 */
package com.google.android.libraries.navigation.internal.fab;

import com.google.android.libraries.navigation.internal.curvular.ck;
import com.google.android.libraries.navigation.internal.curvular.cs;

final class SourceGetter implements cs {
    private final cs source;

    SourceGetter(cs valueFunction) {
        this.source = valueFunction;
    }

    @Override
    public final Object a(ck key) {
        return FabLayoutFactory.getSource(this.source, key);
    }

    /**
     * Returns false for every instance, whatever the model holds.
     */
    @Override
    public final boolean a() {
        return false;
    }
}
