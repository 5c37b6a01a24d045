package com.google.android.libraries.navigation.internal.curvular;

/** Makes the nodes of a bound view tree. */
public interface NodeFactory<V> {
}
