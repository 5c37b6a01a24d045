/*
 * Carries one immutable style id, set once at construction.
 */
package com.google.android.apps.gmm.renderer;

/** The parameters a style is rendered with: the id of the style. */
public class RenderParams {
    public final int styleId;

    public RenderParams(int styleId) {
        this.styleId = styleId;
    }
}
