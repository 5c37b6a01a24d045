/*
 * Single-method interface; implementations build their object in provide(), which is typed only as
 * Object.
 */
package com.google.android.libraries.navigation.internal.factory;

/**
 * A factory of this package's configurations: provide() builds the instance that it stands for.
 */
public interface Factory {
    Object provide();
}
