/*
 * Implements all three callbacks of el.x with empty bodies, so every call returns at once and
 * changes no state.
 */
package com.google.android.libraries.navigation.internal.fb;

/** The default pick handler: a pick runs nothing. */
final class bi implements com.google.android.libraries.navigation.internal.el.x {
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
