package com.google.android.libraries.navigation.internal.curvular;

/** Told of the changes of a bound view's node. */
public interface NodeCallbacks<V> {
}
