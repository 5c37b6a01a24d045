/*
 * Holds one shared ShutdownRegistryFactory instance, public to other packages.
 */
package com.google.android.libraries.navigation.internal.factory;

public final class Factories {
    public static final ShutdownRegistryFactory registryFactory = new ShutdownRegistryFactory();
}
