/*
 * Provides an EventConfig through the Factory interface. It reads an OptionalValue of an
 * EventConfig provider and passes it to ProviderModule.provideEventConfig. provide() runs the full
 * lookup each time it is called, and no value is held between calls.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.android.libraries.navigation.internal.event.EventConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventFactory implements Factory {
    /**
     * get() is invoked on this each time provide() runs.
     */
    private final Provider<OptionalValue<Provider<EventConfig>>> provider;

    private EventFactory(Provider<OptionalValue<Provider<EventConfig>>> provider) {
        this.provider = provider;
    }

    private final EventConfig get() {
        return fromFuture(this.provider.get());
    }

    public static EventFactory create(Provider<OptionalValue<Provider<EventConfig>>> provider) {
        return new EventFactory(provider);
    }

    /**
     * A null from ProviderModule causes a NullPointerException here.
     */
    private static EventConfig fromFuture(OptionalValue<Provider<EventConfig>> future) {
        // The result of ProviderModule passes through checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(ProviderModule.provideEventConfig(future));
    }

    /**
     * The result is typed Object; cast it to EventConfig.
     */
    @Override
    public final Object provide() {
        return get();
    }
}
