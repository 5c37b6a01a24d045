// Stand-in for the navigation library's gi.b (the renderer's frame-level host), which is not rebuilt: it holds what it is built with.
package com.google.android.libraries.navigation.internal.gi;

public class b {
    public final com.google.android.libraries.navigation.internal.ly.d b;
    public final com.google.android.libraries.navigation.internal.ss.b c;
    public final com.google.android.libraries.navigation.internal.ly.e d;
    public final com.google.common.base.Supplier<Boolean> e;

    public b(com.google.android.libraries.navigation.internal.ly.d display, com.google.android.libraries.navigation.internal.ss.b clock, com.google.android.libraries.navigation.internal.ly.e metrics, com.google.common.base.Supplier<Boolean> highQuality) {
        this.b = display;
        this.c = clock;
        this.d = metrics;
        this.e = highQuality;
    }
}
