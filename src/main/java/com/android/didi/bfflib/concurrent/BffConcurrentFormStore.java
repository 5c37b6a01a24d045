/*
 * Holds one process-wide BffConcurrentResponse in a lazily created singleton; the getter returns
 * the last value stored by the setter, or null before any set.
 */
package com.android.didi.bfflib.concurrent;

public class BffConcurrentFormStore {
    private BffConcurrentFormStore() {
    }

    public static final BffConcurrentFormStore getInstance() {
        return BffConcurrentFormStoreHolder.INSTANCE;
    }

    private BffConcurrentResponse response;


    public void setResponse(BffConcurrentResponse response) {
        this.response = response;
    }

    public BffConcurrentResponse getResponse() {
        return response;
    }

    /**
     * Created on first getInstance call.
     */
    private static class BffConcurrentFormStoreHolder {
        private final static BffConcurrentFormStore INSTANCE = new BffConcurrentFormStore();
    }
}
