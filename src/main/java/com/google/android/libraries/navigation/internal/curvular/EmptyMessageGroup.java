package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;

/** A bound view and the owner that it belongs to. */
public abstract class EmptyMessageGroup<V> {
    public final View view;
    private final ViewOwner owner;

    protected EmptyMessageGroup(View view, ViewOwner owner) {
        this.view = view;
        this.owner = owner;
    }

    final boolean isOwnedBy(ViewOwner viewOwner) {
        return owner == viewOwner;
    }
}
