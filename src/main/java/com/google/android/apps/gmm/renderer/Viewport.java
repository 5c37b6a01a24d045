package com.google.android.apps.gmm.renderer;

/** A viewport; a new one stands for each change of the view, compared by reference. */
public class Viewport {
}
