// Stand-in for the navigation library's shaded Guava: a future that code completes (SettableFuture).
package com.google.android.libraries.navigation.internal.zz;

public final class br<V> extends c<V> {
    public br() {
    }
}
