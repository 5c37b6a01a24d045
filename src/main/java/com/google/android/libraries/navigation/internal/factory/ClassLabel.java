/*
 * Wraps a class so that its string form is the class name, for example Outer$Inner for a nested
 * class.
 */
package com.google.android.libraries.navigation.internal.factory;

/**
 * A label made from a class: its name.
 */
public final class ClassLabel {
    private final Class<?> type;

    private ClassLabel(Class<?> type) {
        this.type = type;
    }

    public static ClassLabel of(Class<?> type) {
        return new ClassLabel(type);
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
