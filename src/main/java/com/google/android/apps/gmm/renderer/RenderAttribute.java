/*
 * Wraps a float array in a nested Data holder; the array is kept by reference, so later writes to
 * it show through data.values.
 */
package com.google.android.apps.gmm.renderer;

/** A value attached to a drawn entity, such as its transformation matrix. */
public class RenderAttribute {
    public final Data data;

    public RenderAttribute(float[] values) {
        this.data = new Data(values);
    }

    /** The attribute's values. */
    public static final class Data {
        public final float[] values;

        Data(float[] values) {
            this.values = values;
        }
    }
}
