/*
 * Predicate that accepts an EmptyMessageGroup when its isOwnedBy check passes for the owner given
 * at construction.
 */
package com.google.android.libraries.navigation.internal.curvular;

import com.google.android.libraries.navigation.internal.util.Predicate;

final class ViewOwnerFilter implements Predicate {
    private final ViewOwner owner;

    ViewOwnerFilter(ViewOwner viewOwner) {
        this.owner = viewOwner;
    }

    private boolean isOwned(EmptyMessageGroup<?> emptyMessageGroup) {
        return emptyMessageGroup.isOwnedBy(this.owner);
    }

    @Override
    public final boolean apply(Object obj) {
        // An argument that is not an EmptyMessageGroup throws ClassCastException; null throws
        // NullPointerException inside isOwned.
        return isOwned((EmptyMessageGroup) obj);
    }
}
