/*
 * Immutable pair set once by the constructor; peakTimeMs and event are stored as given, with no
 * check that event is non-null.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.hardbrakeproto.HardBrakeEventProto;

/** A detected hard brake: the time of its peak, in milliseconds, and the samples around it. */
public class HardBrakeRecord {
  public final long peakTimeMs;
  public final HardBrakeEventProto event;

  public HardBrakeRecord(long peakTimeMs, HardBrakeEventProto event) {
    this.peakTimeMs = peakTimeMs;
    this.event = event;
  }
}
