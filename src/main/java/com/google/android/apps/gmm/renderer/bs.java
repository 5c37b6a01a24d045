package com.google.android.apps.gmm.renderer;

/** The kinds of sprite the renderer draws along lines. */
public enum bs {
    POLYLINE,
    POLYLINE_DIMMED,
    POLYLINE_DEACTIVATED_WITH_STAMPS,
    POLYLINE_MEASLES
}
