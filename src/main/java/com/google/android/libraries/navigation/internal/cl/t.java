/*
 * Forwards each navigation state update to the controller o: it takes the state from the update,
 * failing with NullPointerException if d() gives null, stores it in o.v, and calls a(state) on
 * every listener in o.u_2 whose weak reference is still set, holding the u_2 lock while iterating.
 */
package com.google.android.libraries.navigation.internal.cl;

import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

final class t
        implements com.google.android.libraries.navigation.internal.vw.h<com.google.android.libraries.navigation.internal.jo.a_2.b> {
    private final o a;

    t(o controller) {
        a = controller;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.vw.g<com.google.android.libraries.navigation.internal.jo.a_2.b> data) {
        LegacyThreadKind.UI_THREAD.a(true);
        com.google.android.libraries.navigation.internal.jo.a_2.b state = Preconditions.checkNotNull(data.d());
        o owner = a;
        owner.v = state;
        synchronized (owner.u_2) {
            for (WeakReference<com.google.android.libraries.navigation.internal.cn.d> weakRef : a.u_2) {
                com.google.android.libraries.navigation.internal.cn.d listener = weakRef.get();
                if (listener != null) {
                    listener.a(state);
                }
            }
        }
    }
}
