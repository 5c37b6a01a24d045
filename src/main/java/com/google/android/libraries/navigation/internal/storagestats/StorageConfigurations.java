/*
 * Abstract configuration implementing wy.b; it fixes b() for every subclass and leaves a(),
 * isManualCapture and getDirStatsConfigurations to subclasses.
 */
package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.wy.a_2;
import com.google.android.libraries.navigation.internal.yv.af;

/** The configuration of the storage statistics monitor: its enablement, manual capture and directory statistics. */
public abstract class StorageConfigurations implements com.google.android.libraries.navigation.internal.wy.b {
  /**
   * Final, so no subclass can return anything other than Integer.MAX_VALUE.
   */
  @Override
  public final int b() {
    return Integer.MAX_VALUE;
  }

  @Override
  public abstract a_2 a();

  public abstract boolean isManualCapture();

  public abstract af<DirStatsConfigurations> getDirStatsConfigurations();
}
