/*
 * Lets callers check for a blocked state, handle it, and notify about it.
 */
package com.didi.rlab.uni_foundation.im;

public interface SessionGuard {
    boolean isBlocked();
    void handleBlocked();
    void notifyBlocked();

}
