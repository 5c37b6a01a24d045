// Stand-in for the foundation SDK's application listener (maker's code, not available): the host
// Application hands each registered listener its start.
package com.didi.foundation.sdk.application;

import android.app.Application;
import android.content.Context;

public interface ApplicationListener {

    void attachBaseContext(Context context);

    void onCreate(Application application);
}
