/*
 * Wraps a class in a Callable whose every call reflectively builds a fresh instance with that
 * class's no-argument constructor.
 */
package com.didichuxing.foundation.spi;

import java.util.concurrent.Callable;

final class ProviderInstanceCallable implements Callable {

    final Class providerClass;

    ProviderInstanceCallable(Class providerClass) {
        this.providerClass = providerClass;
    }

    @Override
    public Object call() throws Exception {
        return providerClass.newInstance();
    }
}
