/*
 * Holds one c value, set once at construction in the final field a.
 */
package com.google.android.libraries.navigation.internal.dq;

@com.google.android.libraries.navigation.internal.md.a_2
public class i {
    public final c a;

    public i(c value) {
        this.a = value;
    }
}
