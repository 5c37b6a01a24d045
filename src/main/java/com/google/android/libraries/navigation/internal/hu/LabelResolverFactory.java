package com.google.android.libraries.navigation.internal.hu;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.ud.b;

public final class LabelResolverFactory implements g {
    private final a_2<Application> applicationProvider;
    private final a_2<b> appLabelSourceProvider;

    private LabelResolverFactory(a_2<Application> applicationProvider, a_2<b> appLabelSourceProvider) {
        this.applicationProvider = applicationProvider;
        this.appLabelSourceProvider = appLabelSourceProvider;
    }

    private final LabelResolver provide() {
        return newInstance(applicationProvider.a(), appLabelSourceProvider.a());
    }

    public static LabelResolverFactory create(a_2<Application> applicationProvider, a_2<b> appLabelSourceProvider) {
        return new LabelResolverFactory(applicationProvider, appLabelSourceProvider);
    }

    private static LabelResolver newInstance(Application application, b appLabelSource) {
        return new LabelResolver(application, appLabelSource);
    }

    @Override
    public final Object a() {
        return provide();
    }
}
