/*
 * Builds a DescriptorConfig on request through Factory.provide(). get() pulls an OptionalValue
 * holding a DescriptorConfig provider from the injected provider, and fromFuture() passes it to
 * ProviderModule.provideDescriptorConfig, rejecting null. The factory keeps no state besides the
 * provider, so results are not cached between calls.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.android.libraries.navigation.internal.descriptor.DescriptorConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DescriptorFactory implements Factory {
    /**
     * The factory's only state, set once through create().
     */
    private final Provider<OptionalValue<Provider<DescriptorConfig>>> provider;

    private DescriptorFactory(Provider<OptionalValue<Provider<DescriptorConfig>>> provider) {
        this.provider = provider;
    }

    private final DescriptorConfig get() {
        return fromFuture(this.provider.get());
    }

    public static DescriptorFactory create(Provider<OptionalValue<Provider<DescriptorConfig>>> provider) {
        return new DescriptorFactory(provider);
    }

    /**
     * NullPointerException is thrown instead of returning null.
     */
    private static DescriptorConfig fromFuture(OptionalValue<Provider<DescriptorConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideDescriptorConfig(future));
    }

    @Override
    public final Object provide() {
        return get();
    }
}
