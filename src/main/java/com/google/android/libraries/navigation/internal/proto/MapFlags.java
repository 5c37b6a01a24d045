/*
 * Each MapFlags creates its own Values in a final field, so a is never null and aV starts false.
 */
package com.google.android.libraries.navigation.internal.proto;

/** The message of the map's flags, with the fields that the frame component reads. */
public final class MapFlags {
    public final Values a = new Values();

    /** The flag values. */
    public static final class Values {
        /** Whether high-quality rendering is on where the client settings don't turn it on. */
        public boolean aV;
    }
}
