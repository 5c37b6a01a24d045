/*
 * Both methods lock the instance; merge stores 1 for a new value and adds 1 after, so recording 3
 * twice prints {3=2}.
 */
package com.google.android.libraries.navigation.internal.metrics;

import java.util.TreeMap;

/**
 * A metric of int values: how often each value was recorded.
 */
public final class IntValueCountMetric {
  private final TreeMap<Integer, Long> counts = new TreeMap<>();

  public synchronized void a(int value) {
    counts.merge(value, 1L, Long::sum);
  }

  @Override
  public synchronized String toString() {
    return counts.toString();
  }
}
