/*
 * Annotated class whose constructor accepts a c value and stores nothing.
 */
package com.google.android.libraries.navigation.internal.dq;

@com.google.android.libraries.navigation.internal.md.a_2
public final class f {
    public f(c value) {
    }
}
