package com.google.android.libraries.navigation.internal.storagestats;

import android.os.Build;

import com.google.android.libraries.navigation.internal.yv.af;
import com.google.android.libraries.navigation.internal.yx.ex;
import com.google.android.libraries.navigation.internal.yx.kp;

import java.util.Set;

/** Factory class for {@link StorageStats} */
public class StorageStatsFactory {

  /**
   * VERSION_CODES.N is SDK 24.
   */
  private static boolean isNougatOrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  /**
   * Returns the provided {@link StorageStatsSource} when storage configurations are present on
   * Android N or later, otherwise a no-op {@link StorageStats}.
   */
  static StorageStats createStorageStats(
      af<javax.inject.Provider<StorageConfigurations>>
          storageConfigsFactory,
      javax.inject.Provider<StorageStatsSource>
          storageStatsSourceFactory) {
    // The SDK check runs first, so below N storageConfigsFactory.a() is never called. The source
    // factory is called only when both checks hold.
    return isNougatOrLater() && storageConfigsFactory.a()
        ? storageStatsSourceFactory.get()
        : new NoopStorageStats();
  }

  /**
   * Returns a set holding the provided {@link StorageStatsSource} when storage configurations are
   * present on Android N or later, otherwise an empty set.
   */
  static Set<com.google.android.libraries.navigation.internal.xa.m> storageConfigurationsSet(
      af<javax.inject.Provider<StorageConfigurations>>
          storageConfigsFactory,
      javax.inject.Provider<StorageStatsSource>
          storageStatsSourceFactory) {
    // Configurations are checked first here, unlike createStorageStats. Either way
    // storageStatsSourceFactory.get() runs only when both are true.
    if (storageConfigsFactory.a() && isNougatOrLater()) {
      return ex.a(storageStatsSourceFactory.get());
    }
    // The raw cast adapts the shared constant to this set's element type.
    return (Set<com.google.android.libraries.navigation.internal.xa.m>) (Set) kp.a;
  }
}
