package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.wy.a_2;
import com.google.android.libraries.navigation.internal.yx.dz;

import java.util.regex.Pattern;

/**
 * Builder class for {@link DirStatsConfigurations}.
 *
 * @see DirStatsConfigurations
 */
public abstract class DirStatsConfigurationsBuilder {

  /** Sets the enablement derived from the given flag. */
  public final DirStatsConfigurationsBuilder setManualEnablement(boolean enablement) {
    return setEnablement(a_2.a(enablement));
  }

  /** Include all the files found in the walked directories. */
  public final DirStatsConfigurationsBuilder includeAllFiles() {
    // With matches(), ".*" accepts every relative path, so every file within the depth limit is
    // recorded. Calling this twice only adds a duplicate pattern, which changes nothing.
    return addListFilesPattern(Pattern.compile(".*"));
  }

  private final DirStatsConfigurationsBuilder addListFilesPattern(Pattern pattern) {
    // Going through listFilesPatternsBuilder() keeps any patterns set earlier.
    listFilesPatternsBuilder().a(pattern);
    return this;
  }

  /** Sets whether to include device protected storage (i.e. Android N+) in dirstats results. */
  public abstract DirStatsConfigurationsBuilder setIncludeDeviceEncryptedStorage(
      boolean includeDeviceEncryptedStorage);

  public abstract DirStatsConfigurations build();

  public abstract dz<Pattern> listFilesPatternsBuilder();

  abstract DirStatsConfigurationsBuilder setEnablement(a_2 enablement);
}
