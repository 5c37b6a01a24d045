package com.didi.rider.app.application;

import android.app.Application;

import com.didi.foundation.sdk.application.ApplicationLifecycleAdapter;
import com.didi.rider.business.statistics.LaunchTimeHelper;
import com.didi.sofa.utils.ProcessUtils;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class StatisticsInitializer extends ApplicationLifecycleAdapter {

    static {
        LaunchTimeHelper.getInstance().start();
    }

    /**
     * A process that is not in the foreground when the application is created was started for a
     * service or a push: a background launch.
     */
    @Override
    public void onCreate(Application application) {
        LaunchTimeHelper.getInstance().setOperation(!ProcessUtils.isAppForeground(application));
    }
}
