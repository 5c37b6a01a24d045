/*
 * Manages a request stream to one fixed remote service component, over a channel built for the
 * hosting Application. isStarted opens the stream with responseListener attached, then sends a
 * first request carrying the client info, the package name and a d flag set to true. connect later
 * sends requests that carry only client info. Replies whose a field has bit 1 set reach the
 * ConnectionListener, and stream errors become onConnectionFailed. connect needs isStarted to have
 * run first. bind should come before isStarted so the stream opens on the channel that carries the
 * binder metadata.
 */
package com.google.android.libraries.navigation.internal.qu;

import android.app.Application;
import android.content.Context;
import android.os.IBinder;

import com.google.android.libraries.navigation.internal.aaf.m;
import com.google.android.libraries.navigation.internal.aaf.w;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.aen.cb;
import com.google.android.libraries.navigation.internal.aen.ch;
import com.google.android.libraries.navigation.internal.aew.h;
import com.google.android.libraries.navigation.internal.aew.l;
import com.google.android.libraries.navigation.internal.rc.ag;
import com.google.android.libraries.navigation.internal.za.d;

public final class AssistantConnectionManager implements AssistantConnection {
    /**
     * Package and class name of the service component the channel targets.
     */
    private static final com.google.android.libraries.navigation.internal.aaf.a_2 ASSISTANT_SERVICE =
            com.google.android.libraries.navigation.internal.aaf.a_2.a(
                    "com.google.android.googlequicksearchbox",
                    "com.google.android.apps.search.assistant.platform.appintegration.endpoint.AppIntegrationService");
    private final cb channelProvider;
    private final String packageName;
    public final ConnectionListener callback;
    private final com.google.android.libraries.navigation.internal.sq.b.d clientInfo;
    /**
     * bind replaces this with a wrapped channel; isStarted opens streams on whichever value is
     * current.
     */
    private com.google.android.libraries.navigation.internal.sp.b.a_2 channel;

    /**
     * Null until isStarted runs and again after disconnect; getStatus returns 0 while it is null.
     */
    private l<com.google.android.libraries.navigation.internal.sp.c> requestStream;

    private final l<com.google.android.libraries.navigation.internal.sp.d> responseListener =
            new l<com.google.android.libraries.navigation.internal.sp.d>() {
                @Override
                public void a(com.google.android.libraries.navigation.internal.sp.d response) {
                    // Drops replies whose a field lacks bit 1; for example, a = 2 is ignored and a
                    // = 3 is forwarded.
                    if ((response.a & 1) == 0) {
                        return;
                    }

                    // A null b is replaced by the c_3 constant before the listener is notified.
                    notifyResponse(response.b == null
                            ? com.google.android.libraries.navigation.internal.sq.b.b_2.c_3
                            : response.b);
                }

                @Override
                public void a(Throwable t) {
                    // Every stream error is reported as a plain failure; the Throwable itself is
                    // not passed on.
                    callback.onConnectionFailed();
                }

                @Override
                public void a() {
                }

                private void notifyResponse(com.google.android.libraries.navigation.internal.sq.b.b_2 extension) {
                    callback.onResponse(extension);
                }
            };

    public AssistantConnectionManager(Context context, ConnectionListener callback,
                                      com.google.android.libraries.navigation.internal.sq.b.d clientInfo) {
        // Derives the channel and the package name from the given context.
        this(createChannel(context), context.getPackageName(), callback, clientInfo);
    }

    private AssistantConnectionManager(cb channelProvider, String packageName,
                                       ConnectionListener callback,
                                       com.google.android.libraries.navigation.internal.sq.b.d clientInfo) {
        this.channelProvider = channelProvider;
        this.channel = com.google.android.libraries.navigation.internal.sp.b.a(this.channelProvider);
        this.packageName = packageName;
        this.callback = callback;
        this.clientInfo = clientInfo;
    }

    private static cb createChannel(Context context) {
        // Throws ClassCastException if the application context is not an Application.
        Application application = (Application) context.getApplicationContext();
        return w.a(application, ASSISTANT_SERVICE)
                .a(m.a(ag.a(context)))
                .b();
    }

    @Override
    public final int getStatus() {
        // No open request stream yet.
        if (this.requestStream == null) {
            // 0 means no open stream; values 1 to 3 come from the channel state below.
            return 0;
        }

        // Maps the channel state onto the status values.
        switch (this.channelProvider.a(false).ordinal()) {
            case 1:
                return 3;
            case 0:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public final void connect(com.google.android.libraries.navigation.internal.sq.b.d clientInfo) {
        // Requires isStarted to have opened requestStream first.
        l<com.google.android.libraries.navigation.internal.sp.c> stream = this.requestStream;
        com.google.android.libraries.navigation.internal.sp.c.a_2 builder =
                (com.google.android.libraries.navigation.internal.sp.c.a_2)
                        com.google.android.libraries.navigation.internal.sp.c.e.s();
        // Runs p() and clears c_3 before the first write to b_4, the same step isStarted uses.
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.sp.c request =
                (com.google.android.libraries.navigation.internal.sp.c) builder.b_4;
        // null check
        clientInfo.getClass();
        request.c_3 = clientInfo;
        // Marks bit 2 for client info only; no package name or d flag is set, so bits 1 and 4 stay
        // clear.
        request.a |= 2;
        stream.a((com.google.android.libraries.navigation.internal.sp.c) (at) builder.t());
    }

    @Override
    public final void bind(IBinder binder) {
        com.google.android.libraries.navigation.internal.qv.a_2 channelConnector =
                new com.google.android.libraries.navigation.internal.qv.a_2(binder);
        ch metadata = new ch();
        metadata.a(com.google.android.libraries.navigation.internal.qv.b.a, channelConnector);
        // Only streams opened after this call, through isStarted, use the wrapped channel.
        this.channel = h.a(this.channel, metadata);
    }

    @Override
    public final boolean isStarted() {
        // Each call opens a new stream on the current channel and replaces requestStream.
        this.requestStream = this.channel.a(this.responseListener);
        l<com.google.android.libraries.navigation.internal.sp.c> stream = this.requestStream;
        com.google.android.libraries.navigation.internal.sp.c.a_2 builder =
                (com.google.android.libraries.navigation.internal.sp.c.a_2)
                        com.google.android.libraries.navigation.internal.sp.c.e.s();
        com.google.android.libraries.navigation.internal.sq.b.d info = this.clientInfo;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.sp.c request =
                (com.google.android.libraries.navigation.internal.sp.c) builder.b_4;
        // null check
        info.getClass();
        request.c_3 = info;
        request.a |= 2;
        String name = this.packageName;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        request = (com.google.android.libraries.navigation.internal.sp.c) builder.b_4;
        // null check
        name.getClass();
        // Marks bit 1 for the package name; together with bit 2 for client info and bit 4 for d, a
        // becomes 7 when it starts at 0.
        request.a |= 1;
        request.b = name;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        request = (com.google.android.libraries.navigation.internal.sp.c) builder.b_4;
        request.a |= 4;
        request.d = true;
        stream.a((com.google.android.libraries.navigation.internal.sp.c) (at) builder.t());
        // Returns true whenever it completes; no path here returns false.
        return true;
    }

    @Override
    public final void disconnect() {
        l<com.google.android.libraries.navigation.internal.sp.c> stream = this.requestStream;
        // When no stream is open this does nothing, so a second call after a disconnect has no
        // effect.
        if (stream != null) {
            stream.a();
            // Clearing the field after ending the stream makes getStatus report 0 and isReady
            // report false.
            this.requestStream = null;
        }
    }

    @Override
    public final boolean isReady() {
        return getStatus() == 3;
    }

    public static final d logger =
            d.a("com/google/android/libraries/navigation/internal/qu/b");
}
