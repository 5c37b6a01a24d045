package com.google.android.libraries.navigation.internal.ht;

import android.app.Service;

import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.bi.n;
import com.google.android.libraries.navigation.internal.hw.CardBuilder;
import com.google.android.libraries.navigation.internal.jd.c;
import com.google.android.libraries.navigation.internal.pj.m;

public final class NavigationTaskFactory implements com.google.android.libraries.navigation.internal.aej.g {
    private final a_2<CardBuilder> cardBuilderProvider;
    private final a_2<c> jdProvider;
    private final a_2<n> biProvider;
    private final a_2<Service> serviceProvider;
    private final a_2<m> pjProvider;
    private final a_2<com.google.android.libraries.navigation.internal.ka.a_2> kaProvider;
    private final a_2<com.google.android.libraries.navigation.internal.kj.a_2> kjProvider;

    private NavigationTaskFactory(a_2<CardBuilder> cardBuilderProvider, a_2<c> jdProvider, a_2<n> biProvider,
            a_2<Service> serviceProvider, a_2<m> pjProvider,
            a_2<com.google.android.libraries.navigation.internal.ka.a_2> kaProvider,
            a_2<com.google.android.libraries.navigation.internal.kj.a_2> kjProvider) {
        this.cardBuilderProvider = cardBuilderProvider;
        this.jdProvider = jdProvider;
        this.biProvider = biProvider;
        this.serviceProvider = serviceProvider;
        this.pjProvider = pjProvider;
        this.kaProvider = kaProvider;
        this.kjProvider = kjProvider;
    }

    private final v provide() {
        return newInstance(cardBuilderProvider.a(), jdProvider.a(), biProvider.a(), serviceProvider.a(),
                pjProvider.a(), kaProvider.a(), kjProvider.a());
    }

    public static NavigationTaskFactory create(a_2<CardBuilder> cardBuilderProvider, a_2<c> jdProvider,
            a_2<n> biProvider, a_2<Service> serviceProvider, a_2<m> pjProvider,
            a_2<com.google.android.libraries.navigation.internal.ka.a_2> kaProvider,
            a_2<com.google.android.libraries.navigation.internal.kj.a_2> kjProvider) {
        return new NavigationTaskFactory(cardBuilderProvider, jdProvider, biProvider, serviceProvider, pjProvider,
                kaProvider, kjProvider);
    }

    private static v newInstance(CardBuilder cardBuilder, c jdDependency, n biDependency, Service service,
            m pjDependency, com.google.android.libraries.navigation.internal.ka.a_2 kaDependency,
            com.google.android.libraries.navigation.internal.kj.a_2 kjDependency) {
        return new v(cardBuilder, jdDependency, biDependency, service, pjDependency, kaDependency, kjDependency);
    }

    @Override
    public final Object a() {
        return provide();
    }
}
