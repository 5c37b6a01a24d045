/*
 * Contract for a binder-backed connection that binds, starts, sends client info, reports status
 * and readiness, and disconnects.
 */
package com.google.android.libraries.navigation.internal.qu;

import android.os.IBinder;
import android.os.RemoteException;

public interface AssistantConnection {
   void bind(IBinder binder);

   int getStatus();

   void connect(com.google.android.libraries.navigation.internal.sq.b.d clientInfo) throws RemoteException;

   boolean isStarted();

   void disconnect();

   boolean isReady();
}
