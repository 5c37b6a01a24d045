/*
 * Supplies one MetricSnapshot part for MetricReporter to collect on each snapshot.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import com.google.android.libraries.navigation.internal.zz.bb;

public interface SnapshotProvider {

  bb<MetricSnapshot> getSnapshot();
}
