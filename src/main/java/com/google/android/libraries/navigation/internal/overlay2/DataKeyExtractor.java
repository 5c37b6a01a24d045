/*
 * Stateless singleton Guava Function that casts its input to y and returns its d_4 field; input of
 * another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.overlay2;

final class DataKeyExtractor implements com.google.common.base.Function {
    public static final com.google.common.base.Function INSTANCE = new DataKeyExtractor();

    @Override
    public final Object apply(Object value) {
        return ((y) value).d_4;
    }

    private DataKeyExtractor() {
    }
}
