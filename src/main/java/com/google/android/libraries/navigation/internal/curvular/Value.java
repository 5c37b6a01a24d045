package com.google.android.libraries.navigation.internal.curvular;

/** A spec value that bindings compare by its key, so that an equal value is not bound again. */
public interface Value {
}
