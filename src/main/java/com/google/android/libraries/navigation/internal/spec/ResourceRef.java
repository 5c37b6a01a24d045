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

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((ResourceRef) obj).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }
}
