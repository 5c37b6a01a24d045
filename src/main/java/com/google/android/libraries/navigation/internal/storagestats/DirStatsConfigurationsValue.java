/*
 * Holds one immutable set of directory stats settings made by DirStatsConfigurationsBuilderValue,
 * and compares, hashes and prints it by value. equals and hashCode use the same four fields, so
 * configurations that are equal also hash equally.
 */
package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.wy.a_2;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.regex.Pattern;

final class DirStatsConfigurationsValue extends DirStatsConfigurations {

  /**
   * enablement and listFilesPatterns must be non-null, since equals and hashCode call methods on
   * them; the builder null-checks enablement and always supplies a pattern list.
   */
  private final a_2 enablement;
  private final int maxFolderDepth;
  private final dw<Pattern> listFilesPatterns;
  private final boolean includeDeviceEncryptedStorage;

  @Override
  public final a_2 a() {
    return enablement;
  }

  @Override
  final int getMaxFolderDepth() {
    return maxFolderDepth;
  }

  @Override
  final dw<Pattern> getListFilesPatterns() {
    return listFilesPatterns;
  }

  @Override
  final boolean isIncludeDeviceEncryptedStorage() {
    return includeDeviceEncryptedStorage;
  }

  @Override()
  public final String toString() {
    final String enablement = String.valueOf(this.enablement);
    final int maxFolderDepth = this.maxFolderDepth;
    final String listFilesPatterns = String.valueOf(this.listFilesPatterns);
    final boolean includeDeviceEncryptedStorage = this.includeDeviceEncryptedStorage;
    // 120 plus the two variable-length strings is only a starting capacity; a longer result still
    // grows the buffer.
    return new StringBuilder(
                    120
                        + String.valueOf(enablement).length()
                        + String.valueOf(listFilesPatterns).length())
        .append("DirStatsConfigurations{enablement=")
        .append(enablement)
        .append(", maxFolderDepth=")
        .append(maxFolderDepth)
        .append(", listFilesPatterns=")
        .append(listFilesPatterns)
        .append(", includeDeviceEncryptedStorage=")
        .append(includeDeviceEncryptedStorage)
        .append("}")
        .toString();
  }

  @Override()
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any DirStatsConfigurations is accepted and read through its accessors, so a different
    // subclass holding the same four values counts as equal.
    if (object instanceof DirStatsConfigurations) {
      DirStatsConfigurations that = (DirStatsConfigurations) object;
      return this.enablement.equals(that.a())
          && this.maxFolderDepth == that.getMaxFolderDepth()
          && this.listFilesPatterns.equals(that.getListFilesPatterns())
          && this.includeDeviceEncryptedStorage == that.isIncludeDeviceEncryptedStorage();
    }
    return false;
  }

  @Override()
  public final int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 before XOR-ing in the next field, so the field order changes
    // the result; the boolean mixes in 1231 or 1237, the values Boolean.hashCode uses.
    h$ *= 1000003;
    h$ ^= enablement.hashCode();
    h$ *= 1000003;
    h$ ^= maxFolderDepth;
    h$ *= 1000003;
    h$ ^= listFilesPatterns.hashCode();
    h$ *= 1000003;
    h$ ^= includeDeviceEncryptedStorage ? 1231 : 1237;
    return h$;
  }

  private DirStatsConfigurationsValue(
      a_2 enablement,
      int maxFolderDepth,
      dw<Pattern> listFilesPatterns,
      boolean includeDeviceEncryptedStorage) {
    this.enablement = enablement;
    this.maxFolderDepth = maxFolderDepth;
    this.listFilesPatterns = listFilesPatterns;
    this.includeDeviceEncryptedStorage = includeDeviceEncryptedStorage;
  }

  DirStatsConfigurationsValue(
      a_2 enablement,
      int maxFolderDepth,
      dw listFilesPatterns,
      boolean includeDeviceEncryptedStorage,
      byte butler) {
    this(enablement, maxFolderDepth, listFilesPatterns, includeDeviceEncryptedStorage);
  }
}
