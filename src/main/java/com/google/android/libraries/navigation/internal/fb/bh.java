/*
 * Mutable pick settings read by the picker: chooser a, listener b and tap radii c. An empty c
 * turns off fast-path taps.
 */
package com.google.android.libraries.navigation.internal.fb;

public class bh {
    private static final com.google.android.libraries.navigation.internal.el.x d = new bi();
    public volatile com.google.android.libraries.navigation.internal.el.y a = bj.a;
    public volatile com.google.android.libraries.navigation.internal.el.x b = d;
    public volatile int[] c = new int[0];
    static final com.google.android.libraries.navigation.internal.el.ay a() {
        return null;
    }
}
