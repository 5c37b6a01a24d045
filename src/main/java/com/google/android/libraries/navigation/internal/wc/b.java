/*
 * Callback that receives state bytes, which the Handler d reads from a message 3 bundle.
 */
package com.google.android.libraries.navigation.internal.wc;

public interface b {
  void a(byte[] state);
}
