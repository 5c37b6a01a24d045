/*
 * Stamp node that holds only a renderer. The private constructor forces creation through a, which
 * returns the node wrapped in a bb, like the factories of the other nodes.
 */
package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;

/** A stamp style node, drawn with the renderer's own sprites. */
final class bd extends StampStyleSpec {
    final com.google.android.libraries.navigation.internal.el.bg a;

    private bd(com.google.android.libraries.navigation.internal.el.bg renderer) {
        this.a = renderer;
    }

    static bb<StampStyleSpec> a(com.google.android.libraries.navigation.internal.el.bg renderer) {
        return ao.a(new bd(renderer));
    }
}
