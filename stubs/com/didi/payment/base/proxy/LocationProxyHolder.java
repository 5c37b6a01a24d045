// Stand-in for the payment base SDK's location proxy holder (maker's code): keeps the host's location request.
package com.didi.payment.base.proxy;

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
