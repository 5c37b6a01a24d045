/*
 * Route polyline node that holds three ar specs. It is never built directly, only through the
 * static methods, which load the specs and assemble the node once they are ready.
 */
package com.google.android.libraries.navigation.internal.ew;

import com.google.android.libraries.navigation.internal.el.ar;
import com.google.android.libraries.navigation.internal.zz.ao;
import com.google.android.libraries.navigation.internal.zz.bb;

import java.util.Arrays;

/** A polyline style node: the plain, dimmed and deactivated specs of a route. */
final class av extends PolylineStyleSpec {
    final ar a;
    final ar b;
    final ar c;

    private av(ar plain, ar dimmed, ar deactivated) {
        this.a = plain;
        this.b = dimmed;
        this.c = deactivated;
    }

    /** The node of three legend styles, done once they have loaded. */
    static bb<PolylineStyleSpec> a(ar plain, ar dimmed, ar deactivated) {
        // Just delegates to b, so both entry points produce the same node.
        return b(plain, dimmed, deactivated);
    }

    /** The node of three specs, done once all three have loaded. */
    static bb<PolylineStyleSpec> b(ar plain, ar dimmed, ar deactivated) {
        // The transform reads positions 0, 1 and 2 of the gathered list. The order passed to
        // Arrays.asList therefore decides which spec becomes plain, dimmed and deactivated.
        return ao.b(ao.d(Arrays.asList(w.a(plain), w.a(dimmed), w.a(deactivated))),
                specs -> new av(specs.get(0), specs.get(1), specs.get(2)),
                com.google.android.libraries.navigation.internal.zz.aa.INSTANCE);
    }
}
