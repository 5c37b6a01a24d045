/*
 * Static builders that pick a metrics record, set up two named data transports and create an event
 * client around a given handler; the transport table they build has the same type that
 * TransportEventHandler takes.
 */
package com.google.android.libraries.navigation.internal.wj;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.libraries.navigation.internal.aea.b.c;
import com.google.android.libraries.navigation.internal.metrics.ab;
import com.google.android.libraries.navigation.internal.metrics.g;
import com.google.android.libraries.navigation.internal.metrics.q;
import com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord;
import com.google.android.libraries.navigation.internal.qz.a_2;
import com.google.android.libraries.navigation.internal.qz.e;
import com.google.android.libraries.navigation.internal.yx.ee;
import com.google.android.libraries.navigation.internal.zz.bc;

public class TransportModule {

    /**
     * Production builds get a g wrapping the deferred provider, which is not called here; other
     * builds resolve the in-memory record immediately through get().
     */
    static StatusMetricsRecord selectDispatcher(
            javax.inject.Provider<q> deferredProvider,
            javax.inject.Provider<ab> inMemoryProvider,
            bc flags,
            boolean isProd) {
        // flags is used only on the production path.
        if (isProd) {
            return new g(deferredProvider, flags);
        } else {
            return inMemoryProvider.get();
        }
    }

    static ee<String, Transport<c>> createTransports(
            Context context,
            String transportName,
            String prequelTransportName) {
        // The runtime must be initialized before getInstance, which otherwise throws.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory("cct");
        // Both transports use the same backend, payload class, proto encoding and converter; they
        // differ only in the name each is registered under and paired with.
        return ee.a(
                transportName,
                factory.getTransport(
                        transportName,
                        c.class,
                        Encoding.of("proto"),
                        com.google.android.libraries.navigation.internal.adh.a_2::o
                ),
                prequelTransportName,
                factory.getTransport(
                        prequelTransportName,
                        c.class,
                        Encoding.of("proto"),
                        com.google.android.libraries.navigation.internal.adh.a_2::o
                ));
    }

    /**
     * Builds the client through its constructor, passing null for the third argument, whereas
     * createDefaultEventClient uses the static a_2.a and omits that argument.
     */
    @SuppressLint("RestrictedApi")
    static a_2 createEventClient(
            Application application,
            e eventHandler,
            String projectNumber) {
        return new a_2(
                application,
                projectNumber,
                null,
                eventHandler,
                com.google.android.libraries.navigation.internal.rl.e.a,
                new a_2.e());
    }

    /**
     * Same inputs as createEventClient, routed through the static factory; both pass the same
     * static rl.e.a value and a fresh a_2.e.
     */
    @SuppressLint("RestrictedApi")
    static a_2 createDefaultEventClient(
            Application application,
            e eventHandler,
            String projectNumber) {
        return a_2.a(
                application,
                projectNumber,
                eventHandler,
                com.google.android.libraries.navigation.internal.rl.e.a,
                new a_2.e());
    }
}
