// Stand-in for the remote-config SDK's start-up (maker's code, not available): loads the toggles
// that ship with the app.
package com.didi.sdk.apollo;

import android.app.Application;

import com.didi.sdk.init.SdkInitializer;
import com.didichuxing.apollo.sdk.ApolloSdk;

public class ApolloInitializer implements SdkInitializer {

    @Override
    public void init(Application application) {
        ApolloSdk.init(application);
    }
}
