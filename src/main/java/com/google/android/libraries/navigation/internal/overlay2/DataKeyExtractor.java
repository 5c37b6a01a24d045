package com.google.android.libraries.navigation.internal.overlay2;

/**
 * Stateless function returning y.d_4. A non-y argument throws ClassCastException.
 */
final class DataKeyExtractor implements com.google.android.libraries.navigation.internal.yv.t {
    public static final com.google.android.libraries.navigation.internal.yv.t INSTANCE = new DataKeyExtractor();

    @Override
    public final Object a(Object value) {
        return ((y) value).d_4;
    }

    private DataKeyExtractor() {
    }
}
