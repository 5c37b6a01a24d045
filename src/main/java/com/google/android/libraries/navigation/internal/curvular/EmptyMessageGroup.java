/*
 * Ties a view to this object through a view tag, so getForView can recover the group from the view
 * alone. It also records the owner that isOwnedBy checks against.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

import com.google.android.libraries.navigation.R;

/** A bound view and the owner that it belongs to. */
public abstract class EmptyMessageGroup<V> {
    public final View view;
    private final ViewOwner owner;

    protected EmptyMessageGroup(View view, ViewOwner owner) {
        this.view = view;
        this.owner = owner;
        // Setting the tag here replaces any group bound to the same view earlier.
        view.setTag(R.id.curvular_view_node, this);
    }

    /** The group bound to a view, or null. */
    public static EmptyMessageGroup<?> getForView(View view) {
        return (EmptyMessageGroup<?>) view.getTag(R.id.curvular_view_node);
    }

    final boolean isOwnedBy(ViewOwner viewOwner) {
        // Compares by identity, not equals.
        return owner == viewOwner;
    }
}
