/*
 * Package-private; callers learn only a boolean from a(), and b() returns nothing to them.
 */
package com.google.android.libraries.navigation.internal.nh;

/**
 * Asks the system for a cellular network while requests are retried: whether it can, and a
 * request for one.
 */
interface as {
  boolean a();

  void b();
}
