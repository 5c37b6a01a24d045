/*
 * Abstract polyline node; the final a dispatches to the visitor's PolylineStyleSpec overload.
 */
package com.google.android.libraries.navigation.internal.ew;

/** A polyline style node. */
public abstract class PolylineStyleSpec implements u {
    @Override
    public final ax a(x styleVisitor) {
        return styleVisitor.a(this);
    }
}
