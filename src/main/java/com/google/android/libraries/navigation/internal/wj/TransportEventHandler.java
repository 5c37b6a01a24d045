/*
 * Receives requests and, for those it can handle, schedules the request's payload bytes on a
 * transport chosen by the request's string key, returning a status at once.
 */
package com.google.android.libraries.navigation.internal.wj;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.aea.b.c;
import com.google.android.libraries.navigation.internal.qz.a_2;
import com.google.android.libraries.navigation.internal.qz.e;
import com.google.android.libraries.navigation.internal.qz.n;
import com.google.android.libraries.navigation.internal.rd.af;
import com.google.android.libraries.navigation.internal.rd.u;
import com.google.android.libraries.navigation.internal.rd.w;
import com.google.android.libraries.navigation.internal.yx.ee;

public final class TransportEventHandler
        implements e {
    private final ee<String, Transport<c>> transports;

    public TransportEventHandler(ee<String, Transport<c>> transports) {
        this.transports = transports;
    }

    @Override
    public u<af> a(a_2.a_3 request) {
        if (!isSupported(request)) {
            return w.a(af.c);
        }

        // The cast cannot fail here because isSupported checked the type first.
        n box = (n) request.b;
        Transport<c> transport = transports.get(request.c);
        transport.schedule(
                Event.ofData(box.b()),
                NoOpScheduleCallback.instance
        );
        return w.a(af.a);
    }

    /**
     * Checking the key first means the lookup below has an entry to find.
     */
    private boolean isSupported(a_2.a_3 request) {
        return transports.containsKey(request.c)
               && request.b instanceof n;
    }
}
