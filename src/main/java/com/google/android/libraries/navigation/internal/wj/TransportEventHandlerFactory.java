package com.google.android.libraries.navigation.internal.wj;

import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.aea.b.c;
import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;
import com.google.android.libraries.navigation.internal.yx.ee;

/**
 * Every a() call builds a new TransportEventHandler. The transport map is read from the provider
 * on each call.
 */
public final class TransportEventHandlerFactory implements g {
    private final a_2<ee<String, Transport<c>>> transportsProvider;

    private TransportEventHandlerFactory(a_2<ee<String, Transport<c>>> transportsProvider) {
        this.transportsProvider = transportsProvider;
    }

    private TransportEventHandler createHandler() {
        return newHandler(transportsProvider.a());
    }

    public static TransportEventHandlerFactory create(a_2<ee<String, Transport<c>>> transportsProvider) {
        return new TransportEventHandlerFactory(transportsProvider);
    }

    private static TransportEventHandler newHandler(ee<String, Transport<c>> transports) {
        return new TransportEventHandler(transports);
    }

    @Override
    public Object a() {
        return createHandler();
    }
}
