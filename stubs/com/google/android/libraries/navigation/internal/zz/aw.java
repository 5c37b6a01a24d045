// Stand-in for the navigation library's shaded Guava: futures that are done from the start (ImmediateFuture).
package com.google.android.libraries.navigation.internal.zz;

public final class aw {
    // A future done with null.
    @SuppressWarnings("rawtypes")
    public static final bb a = ao.a((Object) null);

    private aw() {
    }

    // A future that is already cancelled.
    public static final class b<V> extends c<V> {
        public b() {
            cancel(false);
        }
    }
}
