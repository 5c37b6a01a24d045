/*
 * Stateless singleton Guava Function that casts its input to z and returns its e field; input of
 * another type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.overlay2;

final class DetailExtractor implements com.google.common.base.Function {
    public static final com.google.common.base.Function INSTANCE = new DetailExtractor();

    @Override
    public final Object apply(Object value) {
        return ((z) value).e;
    }

    private DetailExtractor() {
    }
}
