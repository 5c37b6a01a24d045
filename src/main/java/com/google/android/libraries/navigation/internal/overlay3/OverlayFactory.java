package com.google.android.libraries.navigation.internal.overlay3;

import com.google.android.libraries.navigation.internal.tz.a_2;

/**
 * Factory used by {@link OverlayManager} to create new entries.
 */
public interface OverlayFactory {
  /**
   * OverlayManager.addEntry calls this once per new key and passes itself, so the entry can report
   * changes back.
   */
  OverlayEntry createEntry(a_2 entry, OverlayManager manager);
}
