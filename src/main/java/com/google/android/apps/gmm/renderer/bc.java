package com.google.android.apps.gmm.renderer;

/** Texture sampling settings. */
public final class bc {
    private bc() {
    }

    /** How texture coordinates outside the texture wrap. */
    public enum a_2 {
        b,
        c
    }

    /** How the texture is filtered. */
    public enum c {
        a,
        c,
        d
    }
}
