// Stand-in for the logging SDK's argument checks (maker's code, not available).
package com.didi.sdk.logging.util;

public final class Checks {

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
