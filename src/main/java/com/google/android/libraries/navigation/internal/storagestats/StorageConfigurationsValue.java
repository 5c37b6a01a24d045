/*
 * Holds an immutable storage configuration made of an enablement, a manual capture flag and a
 * dirStatsConfigurations value, and compares, hashes and prints it by value. equals and hashCode
 * read the same three fields in the same order.
 */
package com.google.android.libraries.navigation.internal.storagestats;

import com.google.android.libraries.navigation.internal.wy.a_2;
import com.google.android.libraries.navigation.internal.yv.af;

final class StorageConfigurationsValue extends StorageConfigurations {

  private final a_2 enablement;
  private final boolean manualCapture;
  private final af<DirStatsConfigurations> dirStatsConfigurations;

  /**
   * No argument is null-checked here; enablement and dirStatsConfigurations must be non-null
   * because equals and hashCode call methods on them.
   */
  StorageConfigurationsValue(
      a_2 enablement,
      boolean manualCapture,
      af<DirStatsConfigurations> dirStatsConfigurations) {
    this.enablement = enablement;
    this.manualCapture = manualCapture;
    this.dirStatsConfigurations = dirStatsConfigurations;
  }

  @Override
  public final a_2 a() {
    return enablement;
  }

  @Override
  public final boolean isManualCapture() {
    return manualCapture;
  }

  @Override
  public final af<DirStatsConfigurations> getDirStatsConfigurations() {
    return dirStatsConfigurations;
  }

  @Override()
  public final String toString() {
    final String enablement = String.valueOf(this.enablement);
    final boolean manualCapture = this.manualCapture;
    final String dirStatsConfigurations = String.valueOf(this.dirStatsConfigurations);
    // 80 plus the two variable-length strings is only a starting capacity for the builder.
    return new StringBuilder(
                    80
                        + String.valueOf(enablement).length()
                        + String.valueOf(dirStatsConfigurations).length())
        .append("StorageConfigurations{enablement=")
        .append(enablement)
        .append(", manualCapture=")
        .append(manualCapture)
        .append(", dirStatsConfigurations=")
        .append(dirStatsConfigurations)
        .append("}")
        .toString();
  }

  @Override()
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any StorageConfigurations is accepted and read through its accessors, so another subclass
    // with the same three values counts as equal.
    if (object instanceof StorageConfigurations) {
      StorageConfigurations that = (StorageConfigurations) object;
      return this.enablement.equals(that.a())
          && this.manualCapture == that.isManualCapture()
          && this.dirStatsConfigurations.equals(that.getDirStatsConfigurations());
    }
    return false;
  }

  @Override()
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enablement.hashCode();
    h$ *= 1000003;
    // manualCapture mixes in 1231 for true and 1237 for false, matching Boolean.hashCode, between
    // the multiplications by 1000003.
    h$ ^= manualCapture ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= dirStatsConfigurations.hashCode();
    return h$;
  }
}
