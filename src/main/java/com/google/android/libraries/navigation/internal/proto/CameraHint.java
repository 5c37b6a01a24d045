/*
 * Public mutable fields that start at zero, so a new hint has no bits set.
 */
package com.google.android.libraries.navigation.internal.proto;

/**
 * A cache hint: the time to live of the data that it comes with, when bit 1 of bitField0 is set.
 */
public final class CameraHint {
  public int bitField0;

  public long ttl;
}
