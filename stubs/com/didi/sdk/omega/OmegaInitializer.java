// Stand-in for the analytics SDK's start-up (maker's code, not available): the analytics stand-in
// needs no set-up.
package com.didi.sdk.omega;

import android.app.Application;

import com.didi.sdk.init.SdkInitializer;

public class OmegaInitializer implements SdkInitializer {

    @Override
    public void init(Application application) {
    }
}
