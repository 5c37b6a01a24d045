/*
 * A listener that o attaches to the polylines of a route when request.h() is true. When it fires
 * with a polyline, it queues a UI-thread task that looks up the polyline's scheduler entry in o.x
 * by polyline.h().hashCode() and, if there is one, passes it to o.q with data built from the route
 * and the personalized flag, then removes the key. It then posts an overlay.f event for the route
 * on o.b_4 without waiting for that task.
 */
package com.google.android.libraries.navigation.internal.cl;

import com.google.android.libraries.navigation.internal.el.az;
import com.google.android.libraries.navigation.internal.el.q;
import com.google.android.libraries.navigation.internal.overlay.f;
import com.google.android.libraries.navigation.internal.executor.al;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;

final class w extends az {
    private final o c;
    private final com.google.android.libraries.navigation.internal.gq.aa a;
    private final boolean b;

    w(o controller, com.google.android.libraries.navigation.internal.gq.aa routeSegment, boolean personalized) {
        super();
        c = controller;
        a = routeSegment;
        b = personalized;
    }

    private final void a(q polyline) {
        al taskRunner = c.c_3;
        com.google.android.libraries.navigation.internal.gq.aa route = this.a;
        boolean personalized = this.b;
        taskRunner.a(() -> {
            com.google.android.libraries.navigation.internal.pj.e entry = c.x.get(polyline.h().hashCode());
            // No entry means none was registered or it was already released, so nothing is sent.
            if (entry != null) {
                com.google.android.libraries.navigation.internal.pj.m polylineManager = c.q;
                com.google.android.libraries.navigation.internal.pn.ae.a_2 builder = com.google.android.libraries.navigation.internal.pn.ae.a()
                        .a(route.c_3.a.c_3);
                builder.d = personalized ? com.google.android.libraries.navigation.internal.adu.t.S
                        : com.google.android.libraries.navigation.internal.adu.t.T;
                polylineManager.a(entry, builder.a());
                // Removing the key after release means a second call for the same polyline finds
                // no entry and only posts the event.
                c.x.remove(polyline.h().hashCode());
            }
        }, LegacyThreadKind.UI_THREAD);
        c.b_4.b(new f(this.a));
    }

    @Override
    public final void a(Object polyline) {
        // The argument must be a q; anything else throws ClassCastException.
        a((q) polyline);
    }
}
