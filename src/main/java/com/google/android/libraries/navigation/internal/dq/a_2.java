/*
 * Extends the mm.a_2 interface with gr.f and c accessors and two no-argument actions.
 */
package com.google.android.libraries.navigation.internal.dq;

public interface a_2 extends com.google.android.libraries.navigation.internal.mm.a_2 {
    com.google.android.libraries.navigation.internal.gr.f a();

    c d();

    void b();

    void c();
}
