/*
 * A Dagger factory that creates a new LabelResolver on each get(). create stores the two providers
 * without calling them. provide reads the application and the label source at call time and passes
 * them to the LabelResolver constructor, so each resolver's resource formatter is built fresh.
 */
package com.google.android.libraries.navigation.internal.hu;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.ud.b;

public final class LabelResolverFactory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<b> appLabelSourceProvider;

    private LabelResolverFactory(Provider<Application> applicationProvider, Provider<b> appLabelSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.appLabelSourceProvider = appLabelSourceProvider;
    }

    private final LabelResolver provide() {
        return newInstance(applicationProvider.get(), appLabelSourceProvider.get());
    }

    public static LabelResolverFactory create(Provider<Application> applicationProvider, Provider<b> appLabelSourceProvider) {
        return new LabelResolverFactory(applicationProvider, appLabelSourceProvider);
    }

    private static LabelResolver newInstance(Application application, b appLabelSource) {
        return new LabelResolver(application, appLabelSource);
    }

    @Override
    public final Object get() {
        return provide();
    }
}
