/*
 * Holds process-wide values in one eagerly created instance.
 */
package com.didi.rider.business.singleton;

/**
 * Process-wide values measured at start: the splash screen's onCreate-to-onResume cost in
 * milliseconds.
 */
public final class SingletonValue {

    private static final SingletonValue INSTANCE = new SingletonValue();

    /**
     * Public and mutable; reads 0 until something writes it.
     */
    public long splashCostTime;

    private SingletonValue() {
    }

    public static SingletonValue getInstance() {
        return INSTANCE;
    }
}
