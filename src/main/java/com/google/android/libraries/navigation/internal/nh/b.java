package com.google.android.libraries.navigation.internal.nh;

/**
 * Whether the cellular network request is turned on.
 */
interface b {
  boolean a();
}
