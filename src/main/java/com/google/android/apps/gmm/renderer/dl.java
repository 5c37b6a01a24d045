package com.google.android.apps.gmm.renderer;

/** A draw call that a line set hands the renderer; the renderer is not rebuilt. */
public class dl {
}
