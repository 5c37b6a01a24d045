/*
 * Builds a new LocationProvider on each get(), reading the application, event bus, task factory,
 * clock and task registry from their value sources at that moment. Nothing is cached, so two gets
 * give two providers. Instances come only from create, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.events.EventBus2;
import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.sources.ValueSource;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.time.Clock;

public final class LocationProviderFactory implements Factory {
    private final ValueSource<Application> applicationProvider;
    private final ValueSource<EventBus2> listenerProvider;
    private final ValueSource<LocationProvider.TaskFactory> taskFactoryProvider;
    private final ValueSource<Clock> clockProvider;

    private LocationProviderFactory(ValueSource<Application> applicationProvider, ValueSource<EventBus2> listenerProvider, ValueSource<LocationProvider.TaskFactory> taskFactoryProvider, ValueSource<Clock> clockProvider, ValueSource<TaskRegistry> executorProvider) {
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
        this.taskFactoryProvider = taskFactoryProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Declared after the constructor but still a final field assigned there; its place in the
     * class has no effect.
     */
    private final ValueSource<TaskRegistry> executorProvider;

    @Override
    public final Object get() {
        return createProvider();
    }

    private final LocationProvider createProvider() {
        // Sources are read in constructor-argument order on every call.
        return newLocationProvider(this.applicationProvider.get(), this.listenerProvider.get(), this.taskFactoryProvider.get(), this.clockProvider.get(), this.executorProvider.get());
    }

    public static LocationProviderFactory create(ValueSource<Application> applicationProvider, ValueSource<EventBus2> listenerProvider, ValueSource<LocationProvider.TaskFactory> taskFactoryProvider, ValueSource<Clock> clockProvider, ValueSource<TaskRegistry> executorProvider) {
        return new LocationProviderFactory(applicationProvider, listenerProvider, taskFactoryProvider, clockProvider, executorProvider);
    }

    /**
     * taskFactory arrives as Object and is cast back to LocationProvider.TaskFactory here.
     */
    private static LocationProvider newLocationProvider(Application application, EventBus2 listener, Object taskFactory, Clock clock, TaskRegistry executor) {
        return new LocationProvider(application, listener, (LocationProvider.TaskFactory)taskFactory, clock, executor);
    }
}
