// Stand-in for the navigation library's counters: a count per slice.
package com.google.android.libraries.navigation.internal.counters;

import java.util.TreeMap;

public class IntCounter {
    private final TreeMap<Integer, Long> counts = new TreeMap<>();

    public synchronized void increment(int slice) {
        add(slice, 1);
    }

    public synchronized void add(int slice, long amount) {
        counts.merge(slice, amount, Long::sum);
    }

    public synchronized long get(int slice) {
        Long count = counts.get(slice);
        return count == null ? 0L : count;
    }

    @Override
    public synchronized String toString() {
        return counts.toString();
    }
}
