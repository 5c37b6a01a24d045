// Stand-in for the navigation library's counters: a histogram of values, counted per power-of-two bucket.
package com.google.android.libraries.navigation.internal.counters;

import java.util.TreeMap;

public class Histogram {
    private final TreeMap<Integer, Long> buckets = new TreeMap<>();

    public synchronized void record(long value) {
        buckets.merge(bucket(value), 1L, Long::sum);
    }

    // Counts one sample in each bucket that the range covers.
    public synchronized void recordRange(long low, long high) {
        for (int b = bucket(low); b <= bucket(high); b++) {
            buckets.merge(b, 1L, Long::sum);
        }
    }

    private static int bucket(long value) {
        return value <= 0 ? 0 : 64 - Long.numberOfLeadingZeros(value);
    }

    @Override
    public synchronized String toString() {
        return buckets.toString();
    }
}
