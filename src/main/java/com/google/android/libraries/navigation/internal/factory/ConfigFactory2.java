/*
 * Returns the MemoryConfig from the supplied provider, or, if the optional holds no provider, from
 * a fallback provider that builds a disabled config; get() is called once on whichever provider is
 * chosen.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.memory.MemoryConfig;

public final class ConfigFactory2 {
    static MemoryConfig createConfig(ValueFuture<Provider<MemoryConfig>> valueFuture) {
        return valueFuture.orElse((Provider<MemoryConfig>) () -> MemoryConfig.newBuilder()
                .setEnabled(false).build()).get();
    }
}
