/*
 * A static slot for a location request proxy. It is null until setProxy is called, and each call
 * replaces the previous proxy.
 */
package com.didi.payment.base.proxy;

/**
 * Keeps the host app's location request.
 */
public final class LocationProxyHolder {

    private static ILocationProxy proxy;

    public static void setProxy(ILocationProxy locationProxy) {
        proxy = locationProxy;
    }

    public static ILocationProxy getProxy() {
        return proxy;
    }

    public interface ILocationProxy {
        void requestLocationAndCityId();
    }
}
