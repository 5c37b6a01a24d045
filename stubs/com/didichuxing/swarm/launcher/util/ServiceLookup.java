// Stand-in for the plug-in host's service lookup (maker's code, not available): the Application
// for Application.class, the login stand-in as the host's TokenService, else the first service the app's registry lists for the type.
package com.didichuxing.swarm.launcher.util;

import android.app.Application;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.login.LoginService;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.swarm.toolkit.TokenService;

public final class ServiceLookup {

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        if (type == Application.class) {
            return (T) FoundationApplicationListener.getApplication();
        }
        if (type == TokenService.class) {
            return (T) LoginService.getInstance();
        }
        return ServiceLoader.load(type).get();
    }
}
