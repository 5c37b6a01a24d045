/*
 * Handler that takes message 3, reads the byte array stored under "ssb_service:ssb_state" in its
 * Bundle and hands it to the owner's listener b; other whats go to the default Handler handling.
 */
package com.google.android.libraries.navigation.internal.wc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class d extends Handler {
  private final a_2 a;

  d(a_2 owner) {
    this.a = owner;
  }

  public final void handleMessage(Message message) {
    // Message 3 carries the serialized state bundle.
    if (message.what != 3) {
      super.handleMessage(message);
      return;
    }
    b listener = a.b;
    // When b is null the state is not delivered.
    if (listener == null) {
      int what = message.what;
      new StringBuilder(42).append("Message ").append(what).append(" received after unbind.");
      return;
    }
    // obj must be a Bundle or the cast throws.
    listener.a(((Bundle) message.obj).getByteArray("ssb_service:ssb_state"));
  }
}
