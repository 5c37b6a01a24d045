package com.google.android.libraries.navigation.internal.gk;

/** Line geometry of a tile; the renderer (not rebuilt) reads its line sets. */
public final class g {
    /** A set of lines that one draw call takes. */
    public static final class a_2 {
    }
}
