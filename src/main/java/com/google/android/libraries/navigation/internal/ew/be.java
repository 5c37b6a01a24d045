package com.google.android.libraries.navigation.internal.ew;

/** A marker style node. */
public abstract class be implements u {
    @Override
    public final ax a(x styleVisitor) {
        return styleVisitor.a(this);
    }
}
