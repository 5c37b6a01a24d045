/*
 * Pairs an operation code with an optional ViewOwner; every factory goes through create, which
 * maps the int with OperationCodes.of and wraps both in a SimpleViewOperation.
 */
package com.google.android.libraries.navigation.internal.curvular;

import com.google.android.libraries.navigation.internal.properties.OwnedComponent;

public abstract class ViewOperation {

    public abstract int code();

    public abstract ViewOwner owner();

    public static ViewOperation create(int code, ViewOwner viewOwner) {
        return new SimpleViewOperation(OperationCodes.of(code), viewOwner);
    }

    /**
     * The no-argument factories all pass a null owner.
     */
    public static ViewOperation ofCode13() {
        return create(13, null);
    }

    public static ViewOperation ofCode20() {
        return create(20, null);
    }

    public static ViewOperation ofCode21() {
        return create(21, null);
    }

    public static ViewOperation ofCode10() {
        return create(10, null);
    }

    public static ViewOperation ofCode12() {
        return create(12, null);
    }

    public static ViewOperation ofCode15() {
        return create(15, null);
    }

    /**
     * The component's owner becomes the operation's owner; a null component throws
     * NullPointerException here, as in ofCode2.
     */
    public static ViewOperation ofCode3(OwnedComponent<?> component) {
        return create(3, component.getOwner());
    }

    public static ViewOperation ofCode2(OwnedComponent<?> component) {
        return create(2, component.getOwner());
    }
}
