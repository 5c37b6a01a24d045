/*
 * Wraps one view; show and hide switch it between VISIBLE and INVISIBLE, so a hidden card keeps
 * its space in the row.
 */
package com.didi.global.globalgenerickit.template.yoga.view.recyclerview;

import android.view.View;

/**
 * One card of a horizontal gallery; it is hidden while it sits at the gallery's edge.
 */
public class GalleryItem {
    final View view;

    public GalleryItem(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.INVISIBLE);
    }
}
