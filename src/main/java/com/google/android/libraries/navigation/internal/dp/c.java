/*
 * Base for an entry that supplies a layer type, an optional overlay from c() and a flag from b().
 * The final methods pass the overlay to a target or test a requested flag.
 */
package com.google.android.libraries.navigation.internal.dp;

import com.google.android.libraries.navigation.internal.nq.i;

public abstract class c {
    public final void a(com.google.android.libraries.navigation.internal.nq.d target, boolean active) {
        i overlay = c();
        if (overlay != null) {
            target.b(overlay, active);
        }
    }

    public abstract LayerType a();

    abstract i c();

    abstract boolean b();

    /**
     * Returns false whenever an overlay exists; otherwise true only when active differs from b(),
     * e.g. b() true and active false gives true.
     */
    public final boolean a(boolean active) {
        if (c() != null) {
            return false;
        }
        return b() != active;
    }
}
