/*
 * Turns the model function into a per-key lookup. a(key) returns FabLayoutFactory.getTransition,
 * the model's r(), which is bound only when animateVisibility is true.
 */
package com.google.android.libraries.navigation.internal.fab;

import com.google.android.libraries.navigation.internal.curvular.ck;
import com.google.android.libraries.navigation.internal.curvular.cs;

final class TransitionGetter implements cs {
    private final cs source;

    TransitionGetter(cs valueFunction) {
        this.source = valueFunction;
    }

    @Override
    public final Object a(ck key) {
        return FabLayoutFactory.getTransition(this.source, key);
    }

    /**
     * Returns false for every instance, whatever the model holds.
     */
    @Override
    public final boolean a() {
        return false;
    }
}
