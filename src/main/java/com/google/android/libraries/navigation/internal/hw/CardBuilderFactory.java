package com.google.android.libraries.navigation.internal.hw;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;

public final class CardBuilderFactory implements g {
    private final a_2<Application> applicationProvider;
    private final a_2<com.google.android.libraries.navigation.internal.on.b> formatterProvider;
    private final a_2<com.google.android.libraries.navigation.internal.fv.d> fvProvider;
    private final a_2<com.google.android.libraries.navigation.internal.ss.b> clockProvider;

    private CardBuilderFactory(a_2<Application> applicationProvider,
            a_2<com.google.android.libraries.navigation.internal.on.b> formatterProvider,
            a_2<com.google.android.libraries.navigation.internal.fv.d> fvProvider,
            a_2<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
        this.applicationProvider = applicationProvider;
        this.formatterProvider = formatterProvider;
        this.fvProvider = fvProvider;
        this.clockProvider = clockProvider;
    }

    private final CardBuilder provide() {
        return newInstance(applicationProvider.a(),
                com.google.android.libraries.navigation.internal.aej.d.b(formatterProvider),
                com.google.android.libraries.navigation.internal.aej.d.b(fvProvider), clockProvider.a());
    }

    public static CardBuilderFactory create(a_2<Application> applicationProvider,
            a_2<com.google.android.libraries.navigation.internal.on.b> formatterProvider,
            a_2<com.google.android.libraries.navigation.internal.fv.d> fvProvider,
            a_2<com.google.android.libraries.navigation.internal.ss.b> clockProvider) {
        return new CardBuilderFactory(applicationProvider, formatterProvider, fvProvider, clockProvider);
    }

    private static CardBuilder newInstance(Application application,
            com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.on.b> formatter,
            com.google.android.libraries.navigation.internal.aei.a_2<com.google.android.libraries.navigation.internal.fv.d> fvDependency,
            com.google.android.libraries.navigation.internal.ss.b clock) {
        return new CardBuilder(application, formatter, fvDependency, clock);
    }

    @Override
    public final Object a() {
        return provide();
    }
}
