/*
 * Runs network configuration setup at application creation: onCreate passes the Application to
 * NetConfigInitializer.init, and @SpiService marks the class for service lookup.
 */
package com.didi.rider.app.application;

import android.app.Application;

import com.didi.foundation.sdk.application.ApplicationLifecycleCallback;
import com.didi.rider.app.c.NetConfigInitializer;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class ApplicationInitializer implements ApplicationLifecycleCallback {

    @Override
    public void onCreate(Application application) {
        NetConfigInitializer.init(application);
    }

}
