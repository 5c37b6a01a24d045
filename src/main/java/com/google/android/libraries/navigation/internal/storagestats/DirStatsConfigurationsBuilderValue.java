/*
 * Collects the settings given to DirStatsConfigurations.builder() and turns them into an immutable
 * DirStatsConfigurationsValue in build(). Required settings sit in nullable fields so build() can
 * tell unset from set, and file patterns are held either as a growing builder or as a finished
 * list.
 */
package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.wy.a_2;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;

import java.util.regex.Pattern;

final class DirStatsConfigurationsBuilderValue extends DirStatsConfigurationsBuilder {

  private a_2 enablement;
  /**
   * Boxed so that null means the setting was never given; build() rejects it then.
   */
  private Integer maxFolderDepth;
  private dz<Pattern> listFilesPatternsBuilder;
  private dw<Pattern> listFilesPatterns;
  private Boolean includeDeviceEncryptedStorage;

  @Override
  final DirStatsConfigurationsBuilder setEnablement(a_2 enablement) {
    // Checked here rather than in build(), so a null enablement fails at the call that passed it.
    if (enablement == null) {
      throw new NullPointerException("Null enablement");
    }
    this.enablement = enablement;
    return this;
  }

  public final DirStatsConfigurationsBuilder setMaxFolderDepth(int maxFolderDepth) {
    // The folder depth is taken from the argument.
    this.maxFolderDepth = maxFolderDepth;
    return this;
  }

  @Override
  public final dz<Pattern> listFilesPatternsBuilder() {
    // Created on first use; if a finished list is already held, the new builder is seeded with it
    // and the list is cleared, so build() reads the builder alone.
    if (listFilesPatternsBuilder == null) {
      if (listFilesPatterns == null) {
        listFilesPatternsBuilder = dw.i();
      } else {
        listFilesPatternsBuilder = dw.i();
        listFilesPatternsBuilder.a(listFilesPatterns);
        listFilesPatterns = null;
      }
    }
    return listFilesPatternsBuilder;
  }

  @Override
  public final DirStatsConfigurationsBuilder setIncludeDeviceEncryptedStorage(
      boolean includeDeviceEncryptedStorage) {
    // Device encrypted storage is included as the argument requests.
    this.includeDeviceEncryptedStorage = includeDeviceEncryptedStorage;
    return this;
  }

  @Override
  public final DirStatsConfigurations build() {
    // A started pattern builder wins over a held list; with neither, patterns default to an empty
    // list, so no files get recorded.
    if (listFilesPatternsBuilder != null) {
      listFilesPatterns = listFilesPatternsBuilder.a();
    } else if (listFilesPatterns == null) {
      listFilesPatterns = dw.g();
    }
    // Unset names are gathered so one exception lists them all, e.g. with maxFolderDepth and
    // includeDeviceEncryptedStorage unset the message ends "Missing required properties:
    // maxFolderDepth includeDeviceEncryptedStorage".
    String missing = "";
    if (enablement == null) {
      missing += " enablement";
    }
    if (maxFolderDepth == null) {
      missing += " maxFolderDepth";
    }
    if (includeDeviceEncryptedStorage == null) {
      missing += " includeDeviceEncryptedStorage";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new DirStatsConfigurationsValue(
        enablement, maxFolderDepth, listFilesPatterns, includeDeviceEncryptedStorage, (byte) 0);
  }
}
