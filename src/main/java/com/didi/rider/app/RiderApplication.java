/*
 * Hands the app's start to services found through ServiceLoader. In attachBaseContext it loads the
 * ApplicationListener services and forwards the call to each; in onCreate it runs the
 * SdkInitializer services, then Drtl.init, then the ApplicationInitService services, and only then
 * each listener's onCreate.
 */
package com.didi.rider.app;

import android.app.Application;
import android.content.Context;

import com.didi.foundation.sdk.application.ApplicationInitService;
import com.didi.foundation.sdk.application.ApplicationListener;
import com.didi.sdk.init.SdkInitializer;
import com.didichuxing.drtl.Drtl;
import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * 应用入口：按注册顺序把启动交给 SPI 注册的各个 {@link ApplicationListener}
 */
public class RiderApplication extends Application {

    private Iterable<ApplicationListener> listeners;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The platform calls attachBaseContext before onCreate, so this field is set by the time
        // onCreate iterates it.
        listeners = ServiceLoader.load(ApplicationListener.class);
        for (ApplicationListener listener : listeners) {
            listener.attachBaseContext(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        for (SdkInitializer initializer : ServiceLoader.load(SdkInitializer.class)) {
            initializer.init(this);
        }
        Drtl.init(this);
        for (ApplicationInitService service : ServiceLoader.load(ApplicationInitService.class)) {
            service.onCreate(this);
        }
        for (ApplicationListener listener : listeners) {
            listener.onCreate(this);
        }
    }
}
