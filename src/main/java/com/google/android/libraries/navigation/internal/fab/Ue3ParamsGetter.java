/*
 * Turns the model function into a per-key lookup. a(key) returns FabLayoutFactory.getUe3Params,
 * the model's m(), bound to the container's as.d.UE3_PARAMS attribute.
 */
package com.google.android.libraries.navigation.internal.fab;

import com.google.android.libraries.navigation.internal.curvular.ck;
import com.google.android.libraries.navigation.internal.curvular.cs;

final class Ue3ParamsGetter implements cs {
    private final cs source;

    Ue3ParamsGetter(cs valueFunction) {
        this.source = valueFunction;
    }

    @Override
    public final Object a(ck key) {
        return FabLayoutFactory.getUe3Params(this.source, key);
    }

    /**
     * Returns false for every instance, whatever the model holds.
     */
    @Override
    public final boolean a() {
        return false;
    }
}
