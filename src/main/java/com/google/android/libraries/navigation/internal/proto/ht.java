/*
 * Holds plain mutable settings fields that callers read and write directly, with nothing
 * validating them. s and H stay null until set, and B, a LinkedHashMap, iterates its label types
 * in insertion order.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.LinkedHashMap;
import java.util.Map;

/** The message of the map's client settings, with the fields that the frame and callout code read. */
public final class ht {
    /** The disk cache's size setting. */
    public int f_3;
    /** Whether route callouts show when no label type names them. */
    public boolean A;
    /** Route callouts shown or not, by road label type. */
    public final Map<String, Boolean> B = new LinkedHashMap<>();
    /** The flag that the frame component reports. */
    public boolean C;
    /** The rendering settings; null reads as the default instance {@link a_2#f}. */
    public a_2 s;
    /** The tile level settings that the level mapping is built with. */
    public b H;

    /** The rendering settings message. */
    public static final class a_2 {
        /**
         * f is one shared object whose b is still writable, so setting f.b changes what every null
         * s falls back to.
         */
        public static final a_2 f = new a_2();
        /** Whether high-quality rendering is on. */
        public boolean b;
    }

    /** The tile level settings message. */
    public static final class b {
    }
}
