// Stand-in for the foundation SDK's own application listener (maker's code, not available): keeps
// the Application that the rest of the app gets from getApplication().
package com.didi.foundation.sdk.application;

import android.app.Application;
import android.content.Context;

public class FoundationApplicationListener implements ApplicationListener {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void attachBaseContext(Context context) {
        if (context instanceof Application) {
            application = (Application) context;
        }
    }

    @Override
    public void onCreate(Application app) {
        application = app;
    }
}
