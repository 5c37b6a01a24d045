/*
 * Style node that holds a renderer. a calls back into the visitor's overload for this type, so the
 * visitor chooses the renderable.
 */
package com.google.android.libraries.navigation.internal.ew;

/** A marker style node, drawn with the renderer's own markers. */
public class MarkerStyleSpec implements u {
    final com.google.android.libraries.navigation.internal.el.bg a;

    public MarkerStyleSpec(com.google.android.libraries.navigation.internal.el.bg renderer) {
        this.a = renderer;
    }

    @Override
    public final ax a(x styleVisitor) {
        return styleVisitor.a(this);
    }
}
