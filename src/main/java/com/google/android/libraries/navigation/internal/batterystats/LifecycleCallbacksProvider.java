/*
 * Chooses which lifecycle callbacks and metric listeners to install. The snapshot callbacks are
 * used only when the device runs API level N or later and a snapshot config is present. Otherwise
 * selectCallbacks returns a no-op object and selectListeners returns an empty set.
 */
package com.google.android.libraries.navigation.internal.batterystats;

import android.os.Build;

import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.collect.FixedSet;
import com.google.android.libraries.navigation.internal.collect.RegularFixedSet;
import com.google.android.libraries.navigation.internal.metrics.MetricService;
import javax.inject.Provider;

import java.util.Set;

public class LifecycleCallbacksProvider {
  private static boolean isSupported() {
    // N is the target level of LifecycleSnapshotCallbacks.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  static LifecycleCallbacksBase selectCallbacks(ValueFuture<Provider<SnapshotConfig>> config, Provider<LifecycleSnapshotCallbacks> callbacksProvider) {
    // The && short-circuits, so callbacksProvider.get runs only when both checks pass.
    return isSupported() && config.isPresent() ? callbacksProvider.get() : new NoOpLifecycleCallbacks();
  }

  static Set<MetricService> selectListeners(ValueFuture<Provider<SnapshotConfig>> config, Provider<LifecycleSnapshotCallbacks> callbacksProvider) {
    // The same callbacks type also serves as the single MetricService listener; the raw Set cast
    // bridges the element types.
    return (Set)(config.isPresent() && isSupported() ? FixedSet.of(callbacksProvider.get()) : RegularFixedSet.EMPTY);
  }
}
