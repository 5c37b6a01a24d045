// Stand-in for the navigation library's ev.d (a sprite: its bitmap, kind and animation frames), which is not in this tree.
package com.google.android.libraries.navigation.internal.ev;

public class d {
    public final com.google.android.libraries.navigation.internal.qh.a_2 a;
    public final com.google.android.apps.gmm.renderer.bs b;
    public final int c;

    private d(com.google.android.libraries.navigation.internal.qh.a_2 bitmap, com.google.android.apps.gmm.renderer.bs kind, int frames) {
        this.a = bitmap;
        this.b = kind;
        this.c = frames;
    }

    public static d a(com.google.android.libraries.navigation.internal.qh.a_2 bitmap, com.google.android.apps.gmm.renderer.bs kind, int frames) {
        return new d(bitmap, kind, frames);
    }
}
