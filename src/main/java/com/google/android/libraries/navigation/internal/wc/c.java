/*
 * Updates its owner's fields as a bound service connects and disconnects. On connect it clears d
 * and, only when listener b is set, stores a Messenger over the binder in a, then sends a message
 * with what 2 whose replyTo is the owner's c. On disconnect it clears a and d.
 */
package com.google.android.libraries.navigation.internal.wc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

final class c implements ServiceConnection {
  private final a_2 a;

  c(a_2 owner) {
    this.a = owner;
  }

  public final void onServiceConnected(ComponentName componentName, IBinder binder) {
    a_2 client = a;
    // d is cleared before the listener check, so it drops even when nothing is sent.
    client.d = false;
    // Only proceed if a listener is still registered.
    if (client.b != null) {
      a_2 connectedClient = a;
      connectedClient.a = new Messenger(binder);
      a_2 sendingClient = a;
      try {
        Message message = Message.obtain(null, 2);
        message.replyTo = sendingClient.c;
        sendingClient.a(message);
      } catch (RemoteException e) {
      }
    }
  }

  public final void onServiceDisconnected(ComponentName componentName) {
    a_2 client = a;
    client.a = null;
    client.d = false;
  }
}
