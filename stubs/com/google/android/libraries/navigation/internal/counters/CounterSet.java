// Stand-in for the navigation library's counters: a set of named counters kept in memory, each made on first use.
package com.google.android.libraries.navigation.internal.counters;

import java.util.HashMap;
import java.util.Map;

public class CounterSet {
    private final Map<String, Object> counters = new HashMap<>();
    private final EventRecorder eventRecorder = new EventRecorder();
    private byte[] key;

    public EventRecorder eventRecorder() {
        return eventRecorder;
    }

    // The key that the counters are reported under.
    public synchronized void setKey(byte[] key) {
        this.key = key == null ? null : key.clone();
    }

    public synchronized Timer timer(String name) {
        return (Timer) counters.computeIfAbsent("timer:" + name, n -> new Timer());
    }

    public synchronized FlagCounter flag(String name) {
        return (FlagCounter) counters.computeIfAbsent("flag:" + name, n -> new FlagCounter());
    }

    public synchronized IntCounter counter(String name) {
        return (IntCounter) counters.computeIfAbsent("counter:" + name, n -> new IntCounter());
    }

    public synchronized Histogram histogram(String name, Buckets buckets) {
        return (Histogram) counters.computeIfAbsent("histogram:" + name, n -> new Histogram());
    }

    public synchronized TimedEvent event(String name, Buckets buckets) {
        return (TimedEvent) counters.computeIfAbsent("event:" + name, n -> new TimedEvent());
    }
}
