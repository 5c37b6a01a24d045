/*
 * Provider that returns a new, empty ShutdownRegistry on every get() call.
 */
package com.google.android.libraries.navigation.internal.factory;

import javax.inject.Provider;

public final class ShutdownRegistryFactory implements Provider {
    @Override
    public final Object get() {
        return new ShutdownRegistry();
    }
}
