package com.google.android.libraries.navigation.internal.curvular;

/** The bindings that a node applies to its view. */
public interface StepGroup<V> {
}
