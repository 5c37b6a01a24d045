/*
 * Callback for each w.n snapshot; MetricReporter implements it to broadcast metrics.
 */
package com.google.android.libraries.navigation.internal.broadcast;

import com.google.android.libraries.navigation.internal.afg.w;

public interface SnapshotListener {

  void onSnapshot(w.n snapshot);
}
