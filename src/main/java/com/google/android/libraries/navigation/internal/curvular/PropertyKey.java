package com.google.android.libraries.navigation.internal.curvular;

/** A property of a view that a binding sets. */
public interface PropertyKey {
}
