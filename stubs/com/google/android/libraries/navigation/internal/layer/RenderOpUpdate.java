// Stand-in for the navigation library's render operation update: the operations added and removed.
package com.google.android.libraries.navigation.internal.layer;

import com.google.android.libraries.navigation.internal.collect.ImmutableSet;

public final class RenderOpUpdate {
    public final ImmutableSet<RenderOp> added;
    public final ImmutableSet<RenderOp> removed;

    private RenderOpUpdate(ImmutableSet<RenderOp> added, ImmutableSet<RenderOp> removed) {
        this.added = added;
        this.removed = removed;
    }

    public static RenderOpUpdate create(ImmutableSet<RenderOp> added, ImmutableSet<RenderOp> removed) {
        return new RenderOpUpdate(added, removed);
    }
}
