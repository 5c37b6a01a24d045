package com.didi.rider.app.application;

import com.didi.foundation.sdk.application.ApplicationLifecycleAdapter;
import com.didi.rider.business.statistics.LaunchTimeHelper;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class StatisticsInitializer extends ApplicationLifecycleAdapter {

    static {
        LaunchTimeHelper.getInstance().start();
    }
}
