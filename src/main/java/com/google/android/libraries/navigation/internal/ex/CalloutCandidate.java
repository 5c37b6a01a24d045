/*
 * Abstract base whose public final fields hold a candidate's route segment, step, key string and
 * hidden flag, set once by the protected constructor for subclasses.
 */
package com.google.android.libraries.navigation.internal.ex;

/** A callout candidate on a route: its route, its step, its key and whether it is hidden. */
public abstract class CalloutCandidate {
    public final com.google.android.libraries.navigation.internal.gq.aa b;
    public final com.google.android.libraries.navigation.internal.gq.ai c;
    public final String d;
    public final boolean e;

    protected CalloutCandidate(com.google.android.libraries.navigation.internal.gq.aa segment,
            com.google.android.libraries.navigation.internal.gq.ai step, String keyValue, boolean hidden) {
        this.b = segment;
        this.c = step;
        this.d = keyValue;
        this.e = hidden;
    }
}
