// Stand-in for the common interface library's service agent (maker's code): a service is the first one the app's registry lists for its type.
package com.didi.commoninterfacelib;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class BusinessAgent {

    private static final BusinessAgent INSTANCE = new BusinessAgent();

    public static BusinessAgent getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return ServiceLoader.load(type).get();
    }
}
