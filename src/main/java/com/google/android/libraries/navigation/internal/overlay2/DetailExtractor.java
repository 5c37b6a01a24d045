package com.google.android.libraries.navigation.internal.overlay2;

/**
 * Stateless function returning z.e. A non-z argument throws ClassCastException.
 */
final class DetailExtractor implements com.google.android.libraries.navigation.internal.yv.t {
    public static final com.google.android.libraries.navigation.internal.yv.t INSTANCE = new DetailExtractor();

    @Override
    public final Object a(Object value) {
        return ((z) value).e;
    }

    private DetailExtractor() {
    }
}
