/*
 * Stores one flag, and the red dot shows while the flag is unset.
 */
package com.didi.rider.data.setting;

import com.didi.rider.base.RiderBaseStorage;

/**
 * Remembers whether the rider has opened the certificates page from the portrait, after which its
 * red dot is no longer shown.
 */
public final class PortraitRedDotStorage extends RiderBaseStorage<Object> {

    private static final String KEY_VISITED = "portrait_red_dot_visited";

    private PortraitRedDotStorage() {
        super(Object.class);
    }

    public static boolean isRedDotSupported() {
        // Returns true until markRedDot has stored true under KEY_VISITED.
        return !new PortraitRedDotStorage().getBoolean(KEY_VISITED);
    }

    public static void markRedDot() {
        // The flag is only ever set to true here, so once marked the dot does not come back.
        new PortraitRedDotStorage().setBoolean(KEY_VISITED, true);
    }
}
