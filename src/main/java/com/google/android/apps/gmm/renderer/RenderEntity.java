/*
 * Keeps the constructor's attribute array and looks attributes up by index.
 */
package com.google.android.apps.gmm.renderer;

/** Something drawn, with its attributes by index. */
public class RenderEntity {
    private final RenderAttribute[] attributes;

    public RenderEntity(RenderAttribute... attributes) {
        this.attributes = attributes;
    }

    /** The attribute at the index, or null when the entity has none there. */
    public RenderAttribute getAttribute(int index) {
        // An index past the end gives null rather than throwing, but a negative index still throws
        // ArrayIndexOutOfBoundsException.
        return index < attributes.length ? attributes[index] : null;
    }
}
