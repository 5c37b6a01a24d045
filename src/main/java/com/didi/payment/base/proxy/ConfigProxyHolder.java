/*
 * A static slot for the host's navigation proxy. It is null until set, and each setProxy call
 * replaces any earlier proxy.
 */
package com.didi.payment.base.proxy;

import android.app.Activity;

/**
 * Keeps the host app's config proxy (the way home).
 */
public final class ConfigProxyHolder {

    private static IConfigProxy proxy;

    public static void setProxy(IConfigProxy configProxy) {
        proxy = configProxy;
    }

    public static IConfigProxy getProxy() {
        return proxy;
    }

    public interface IConfigProxy {
        void toHomeActivity(Activity activity, boolean clearTop);
    }
}
