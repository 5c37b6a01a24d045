/*
 * A Dagger factory that creates a new CardBuilder on each get(). The application and clock are
 * pulled from their providers at that moment. The formatter and fv providers are wrapped with
 * DoubleCheck.lazy, so those dependencies are not requested until CardBuilder first calls get() on
 * the Lazy, and that Lazy then returns the same instance on later calls. Since provide makes fresh
 * Lazy wrappers every time, two CardBuilders from this factory share that value only if the
 * underlying provider does.
 */
package com.google.android.libraries.navigation.internal.hw;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardBuilderFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<com.google.android.libraries.navigation.internal.on.b> formatterProvider;
    private final Provider<com.google.android.libraries.navigation.internal.fv.d> fvProvider;
    private final Provider<com.google.android.libraries.navigation.internal.ss.b> clockProvider;

    private CardBuilderFactory(Provider<Application> applicationProvider,
            Provider<com.google.android.libraries.navigation.internal.on.b> formatterProvider,
            Provider<com.google.android.libraries.navigation.internal.fv.d> fvProvider,
            Provider<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
        this.applicationProvider = applicationProvider;
        this.formatterProvider = formatterProvider;
        this.fvProvider = fvProvider;
        this.clockProvider = clockProvider;
    }

    private final CardBuilder provide() {
        return newInstance(applicationProvider.get(),
                dagger.internal.DoubleCheck.lazy(formatterProvider),
                dagger.internal.DoubleCheck.lazy(fvProvider), clockProvider.get());
    }

    public static CardBuilderFactory create(Provider<Application> applicationProvider,
            Provider<com.google.android.libraries.navigation.internal.on.b> formatterProvider,
            Provider<com.google.android.libraries.navigation.internal.fv.d> fvProvider,
            Provider<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
        return new CardBuilderFactory(applicationProvider, formatterProvider, fvProvider, clockProvider);
    }

    private static CardBuilder newInstance(Application application,
            dagger.Lazy<com.google.android.libraries.navigation.internal.on.b> formatter,
            dagger.Lazy<com.google.android.libraries.navigation.internal.fv.d> fvDependency,
            com.google.android.libraries.navigation.internal.ss.b clock) {
        return new CardBuilder(application, formatter, fvDependency, clock);
    }

    @Override
    public final Object get() {
        return provide();
    }
}
