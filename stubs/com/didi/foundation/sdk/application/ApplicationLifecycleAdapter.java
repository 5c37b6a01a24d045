// Stand-in for the foundation SDK's empty application listener (maker's code, not available).
package com.didi.foundation.sdk.application;

import android.app.Application;
import android.content.Context;

public abstract class ApplicationLifecycleAdapter implements ApplicationListener {

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void onCreate(Application application) {
    }
}
