/*
 * Turns MapNotExistApiException from delegate calls into silent no-ops or fallback values. Model
 * elements such as Circle and Marker pass method references or lambdas here, so their callers
 * handle no checked exception.
 */
package com.didi.common.map.internal;

import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * A call on a map vendor's element, which the vendor in use may not have: then it does nothing
 * and a getter answers the fallback.
 */
public final class VendorCall {

    public interface Action {
        void run() throws MapNotExistApiException;
    }

    public interface Getter<T> {
        T get() throws MapNotExistApiException;
    }

    private VendorCall() {
    }

    /**
     * Only MapNotExistApiException is swallowed, so runtime exceptions from the action still
     * propagate.
     */
    public static void run(Action action) {
        try {
            action.run();
        } catch (MapNotExistApiException e) {
            // the vendor has no such call
        }
    }

    /**
     * For example, get(d::getZIndex, 0) returns the vendor's z-index, or 0 when the vendor lacks
     * the call.
     */
    public static <T> T get(Getter<T> getter, T fallback) {
        try {
            return getter.get();
        } catch (MapNotExistApiException e) {
            return fallback;
        }
    }
}
