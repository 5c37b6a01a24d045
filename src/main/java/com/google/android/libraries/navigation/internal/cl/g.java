/*
 * Waits for an event and, once the event's a() is true, gets the spec for the stored request and
 * passes it to the callback on the owner's executor c.b.
 */
package com.google.android.libraries.navigation.internal.cl;

import com.google.android.libraries.navigation.internal.cm.f;
import com.google.android.libraries.navigation.internal.nw.v;
import com.google.android.libraries.navigation.internal.spec.x;

import java.util.concurrent.Executor;

final class g implements com.google.android.libraries.navigation.internal.fw.a_2.f {
    
    private final c c;
    private final v a;
    private final com.google.android.libraries.navigation.internal.cm.f b;

    g(c owner, v request, f callback) {
        this.c = owner;
        this.a = request;
        this.b = callback;
    }

    @Override
    public final synchronized void a(com.google.android.libraries.navigation.internal.fw.a_2 event) {
        // Nothing is scheduled for an event whose a() is false, so the callback is not invoked for
        // it.
        if (event.a()) {
            x spec = event.a(a);
            Executor executor = c.b;
            com.google.android.libraries.navigation.internal.cm.f callback = this.b;
            // The callback runs on whatever thread c.b chooses, not necessarily the thread that
            // fired the event.
            executor.execute(() -> {
                callback.a(spec);
            });
        }
    }
}
