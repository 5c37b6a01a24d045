// Stand-in for the payment base SDK's config proxy holder (maker's code): keeps the host's proxy (the way home).
package com.didi.payment.base.proxy;

import android.app.Activity;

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
