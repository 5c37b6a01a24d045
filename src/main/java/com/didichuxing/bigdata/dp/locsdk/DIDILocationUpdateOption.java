package com.didichuxing.bigdata.dp.locsdk;

/**
 * How often a listener that asked for updates gets a location.
 */
public class DIDILocationUpdateOption {

    public static final long DEFAULT_INTERVAL_MS = 1000L;

    private long interval = DEFAULT_INTERVAL_MS;

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
