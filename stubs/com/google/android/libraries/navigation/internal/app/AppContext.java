// Stand-in for the navigation library's application context holder, which is not in this tree.
package com.google.android.libraries.navigation.internal.app;

import android.app.Application;

public final class AppContext {
    public final Application application;

    private AppContext(Application application) {
        this.application = application;
    }

    public static AppContext from(Application application) {
        return new AppContext(application);
    }
}
