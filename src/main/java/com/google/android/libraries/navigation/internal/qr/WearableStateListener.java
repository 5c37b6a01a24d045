/*
 * Lifecycle contract for a wearable state listener, with start, stop and release steps.
 */
package com.google.android.libraries.navigation.internal.qr;

public interface WearableStateListener {
   void start();

   void stop();

   void release();
}
