/*
 * Injection factory that produces TransportEventHandler instances from a provider of the transport
 * table.
 */
package com.google.android.libraries.navigation.internal.wj;

import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.aea.b.c;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.yx.ee;

/**
 * Every get() call builds a new TransportEventHandler. The transport map is read from the provider
 * on each call.
 */
public final class TransportEventHandlerFactory implements Factory {
    private final Provider<ee<String, Transport<c>>> transportsProvider;

    /**
     * Only create() calls this; the provider is stored unread until get().
     */
    private TransportEventHandlerFactory(Provider<ee<String, Transport<c>>> transportsProvider) {
        this.transportsProvider = transportsProvider;
    }

    /**
     * Each handler gets whatever table the provider returns now; if the provider builds a new
     * table per call, handlers do not share one.
     */
    private TransportEventHandler createHandler() {
        return newHandler(transportsProvider.get());
    }

    public static TransportEventHandlerFactory create(Provider<ee<String, Transport<c>>> transportsProvider) {
        return new TransportEventHandlerFactory(transportsProvider);
    }

    private static TransportEventHandler newHandler(ee<String, Transport<c>> transports) {
        return new TransportEventHandler(transports);
    }

    @Override
    public Object get() {
        return createHandler();
    }
}
