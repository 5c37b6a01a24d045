/*
 * Keeps a nullable service messenger a and a reply messenger c built once around a d given this
 * object; a(Message) forwards to a only when a is set.
 */
package com.google.android.libraries.navigation.internal.wc;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * A client of a bound state service: the service's messenger once connected (a), the listener of state
 * messages (b), the messenger that the service replies to (c) and whether a connection is under way (d).
 */
public class a_2 {
    Messenger a;
    b b;
    final Messenger c = new Messenger(new d(this));
    boolean d;

    final void a(Message message) throws RemoteException {
        // a is copied into a local first, so the null check and the send use the same reference;
        // when it is null the message is silently dropped, and a RemoteException from send reaches
        // the caller.
        Messenger service = a;
        if (service != null) {
            service.send(message);
        }
    }
}
