/*
 * Declares only polled queries and no listener; callers test getLastLocation for null before using
 * the fix.
 */
package com.google.android.libraries.navigation.internal.location;

import android.location.Location;

/** The device's location as navigation sees it: whether it is on and allowed, and the last fix. */
public interface BusinessAgent {
  boolean isEnabled();

  boolean hasPermission();

  /** The last fix, or null when there is none. */
  Location getLastLocation();
}
