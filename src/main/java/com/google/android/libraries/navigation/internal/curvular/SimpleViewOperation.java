/*
 * Immutable ViewOperation that returns the code and owner given at construction. The owner is not
 * checked, so a null one is returned as given.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** A view operation: a code, and the view it refers to, if any. */
final class SimpleViewOperation extends ViewOperation {
    private final int code;
    private final ViewOwner owner;

    SimpleViewOperation(int code, ViewOwner owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public ViewOwner owner() {
        return owner;
    }
}
