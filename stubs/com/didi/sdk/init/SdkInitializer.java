// Stand-in for the SDK start-up hook (maker's code, not available): each registered SDK is set up
// once the Application is created.
package com.didi.sdk.init;

import android.app.Application;

public interface SdkInitializer {

    void init(Application application);
}
