/*
 * Base for resource-backed specs that are equal only when the runtime class and the resource id
 * both match, and that hash to the id itself; the static factories build ColorResource colour
 * specs.
 */
package com.google.android.libraries.navigation.internal.spec;

/** A spec read from a resource, compared by its id. */
public abstract class ResourceRef {
    protected final int resId;

    protected ResourceRef(int resId) {
        this.resId = resId;
    }

    /** The colour of a colour resource. */
    public static ColorSpec color(int resId) {
        return new ColorResource(resId);
    }

    /** The colour of a colour resource, under the name the chip bindings use. */
    public static ColorSpec of(int resId) {
        // Same result as color(resId): a new ColorResource on each call.
        return color(resId);
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass() instead of using instanceof keeps a subclass from being equal to
        // its parent that has the same id.
        return obj != null && obj.getClass() == getClass() && ((ResourceRef) obj).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }
}
