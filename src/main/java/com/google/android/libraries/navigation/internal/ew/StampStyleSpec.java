/*
 * Abstract stamp node; the final a dispatches to the visitor's StampStyleSpec overload.
 */
package com.google.android.libraries.navigation.internal.ew;

/** A stamp style node. */
public abstract class StampStyleSpec implements u {
    @Override
    public final ax a(x styleVisitor) {
        return styleVisitor.a(this);
    }
}
