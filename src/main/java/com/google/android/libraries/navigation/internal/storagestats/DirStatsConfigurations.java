package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.wy.a_2;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.regex.Pattern;

/**
 * Configurations for collecting per-directory storage stats.
 *
 * <p>Directory stats can be enriched with sizes of files that match certain patterns. If none are
 * specified, no files are included. Each added regex pattern is checked with {@link
 * java.util.regex.Matcher#matches} against the file path relative to its storage root.
 */
public abstract class DirStatsConfigurations
    implements com.google.android.libraries.navigation.internal.wy.b {
  public static DirStatsConfigurationsBuilder builder() {
    // Defaults are depth 5, DEFAULT enablement and no device-encrypted storage. No patterns are
    // set, so no files are recorded until one is added.
    return new DirStatsConfigurationsBuilderValue()
        .setMaxFolderDepth(5)
        .setEnablement(a_2.DEFAULT)
        .setIncludeDeviceEncryptedStorage(false);
  }

  @Override
  public final int b() {
    return Integer.MAX_VALUE;
  }

  @Override
  public abstract a_2 a();

  abstract int getMaxFolderDepth();

  abstract dw<Pattern> getListFilesPatterns();

  abstract boolean isIncludeDeviceEncryptedStorage();

  public final boolean isExplicitlyEnabled() {
    // Only EXPLICITLY_ENABLED counts; DEFAULT gives false.
    return a() == a_2.EXPLICITLY_ENABLED;
  }

}
