/*
 * A Dagger factory that builds a new v on each get() from seven injected providers. create is the
 * only way to get an instance, since the constructor is private, and it stores the providers
 * without calling them. Each get() goes through provide, which pulls one value from every provider
 * at that moment and hands them to newInstance. Nothing is cached here, so any reuse of a
 * dependency depends on how its provider is scoped.
 */
package com.google.android.libraries.navigation.internal.ht;

import android.app.Service;

import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.bi.n;
import com.google.android.libraries.navigation.internal.hw.CardBuilder;
import com.google.android.libraries.navigation.internal.jd.c;
import com.google.android.libraries.navigation.internal.pj.m;

public final class NavigationTaskFactory implements dagger.internal.Factory {
    private final Provider<CardBuilder> cardBuilderProvider;
    private final Provider<c> jdProvider;
    private final Provider<n> biProvider;
    private final Provider<Service> serviceProvider;
    private final Provider<m> pjProvider;
    private final Provider<com.google.android.libraries.navigation.internal.ka.a_2> kaProvider;
    private final Provider<com.google.android.libraries.navigation.internal.kj.a_2> kjProvider;

    private NavigationTaskFactory(Provider<CardBuilder> cardBuilderProvider, Provider<c> jdProvider, Provider<n> biProvider,
            Provider<Service> serviceProvider, Provider<m> pjProvider,
            Provider<com.google.android.libraries.navigation.internal.ka.a_2> kaProvider,
            Provider<com.google.android.libraries.navigation.internal.kj.a_2> kjProvider) {
        this.cardBuilderProvider = cardBuilderProvider;
        this.jdProvider = jdProvider;
        this.biProvider = biProvider;
        this.serviceProvider = serviceProvider;
        this.pjProvider = pjProvider;
        this.kaProvider = kaProvider;
        this.kjProvider = kjProvider;
    }

    /**
     * Calls the providers in the order of v's constructor parameters, so each call may yield a
     * fresh dependency depending on the provider's scope.
     */
    private final v provide() {
        return newInstance(cardBuilderProvider.get(), jdProvider.get(), biProvider.get(), serviceProvider.get(),
                pjProvider.get(), kaProvider.get(), kjProvider.get());
    }

    public static NavigationTaskFactory create(Provider<CardBuilder> cardBuilderProvider, Provider<c> jdProvider,
            Provider<n> biProvider, Provider<Service> serviceProvider, Provider<m> pjProvider,
            Provider<com.google.android.libraries.navigation.internal.ka.a_2> kaProvider,
            Provider<com.google.android.libraries.navigation.internal.kj.a_2> kjProvider) {
        return new NavigationTaskFactory(cardBuilderProvider, jdProvider, biProvider, serviceProvider, pjProvider,
                kaProvider, kjProvider);
    }

    private static v newInstance(CardBuilder cardBuilder, c jdDependency, n biDependency, Service service,
            m pjDependency, com.google.android.libraries.navigation.internal.ka.a_2 kaDependency,
            com.google.android.libraries.navigation.internal.kj.a_2 kjDependency) {
        return new v(cardBuilder, jdDependency, biDependency, service, pjDependency, kaDependency, kjDependency);
    }

    @Override
    public final Object get() {
        return provide();
    }
}
