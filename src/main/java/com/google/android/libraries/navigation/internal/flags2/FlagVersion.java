package com.google.android.libraries.navigation.internal.flags2;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts changes of the flag sources; a cached flag value is stale once the count moves on. */
final class FlagVersion {
    /**
     * A single process-wide counter. Being atomic, it can be read and advanced from any thread
     * without a lock.
     */
    static final AtomicInteger globalVersion = new AtomicInteger();

    private FlagVersion() {
    }
}
