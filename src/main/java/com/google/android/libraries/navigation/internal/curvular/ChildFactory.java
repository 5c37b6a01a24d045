package com.google.android.libraries.navigation.internal.curvular;

/** Makes the child views of a container for its content view models. */
public interface ChildFactory<C> {
}
