// Stand-in for the foundation SDK's init service (maker's code, not available): run once the
// Application is created.
package com.didi.foundation.sdk.application;

import android.app.Application;

public interface ApplicationInitService {

    void onCreate(Application application);
}
