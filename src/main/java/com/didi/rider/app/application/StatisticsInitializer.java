package com.didi.rider.app.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.didi.foundation.sdk.application.ApplicationLifecycleAdapter;
import com.didi.rider.business.statistics.LaunchTimeHelper;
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
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        boolean foreground = true;
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    foreground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        LaunchTimeHelper.getInstance().setOperation(!foreground);
    }
}
