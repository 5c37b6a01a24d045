/*
 * Declares two callbacks given a MapEngine and MapCanvas; one returns a value, one returns
 * nothing.
 */
package com.didi.hawaii.mapsdkv2.core;

public interface GLInstrumentation {

    interface GLInstrumentationFutureTask<V> {
        V call(MapEngine mapEngine, MapCanvas mapCanvas);
    }

    interface GLInstrumentationTask {
        void run(MapEngine mapEngine, MapCanvas mapCanvas);
    }
}
