/*
 * Supplies an OptionalValue of ListDataConfig, not a bare config, through Factory.provide(). get()
 * reads an OptionalValue of a ListDataConfig provider, and ProviderModule.provideListDataConfig
 * maps it to the result anew on each call.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.listdata.ListDataConfig;
import javax.inject.Provider;

public final class ListDataFactory implements Factory {
    private final Provider<OptionalValue<Provider<ListDataConfig>>> provider;

    private ListDataFactory(Provider<OptionalValue<Provider<ListDataConfig>>> provider) {
        this.provider = provider;
    }

    private final OptionalValue<ListDataConfig> get() {
        return fromFuture(this.provider.get());
    }

    public static ListDataFactory create(Provider<OptionalValue<Provider<ListDataConfig>>> provider) {
        return new ListDataFactory(provider);
    }

    /**
     * Only a null OptionalValue is rejected, with NullPointerException. An empty OptionalValue
     * passes through, so callers must handle absence.
     */
    private static OptionalValue<ListDataConfig> fromFuture(OptionalValue<Provider<ListDataConfig>> future) {
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideListDataConfig(future));
    }

    @Override
    public final Object provide() {
        return get();
    }
}
