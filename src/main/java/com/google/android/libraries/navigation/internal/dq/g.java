/*
 * Declares an af-wrapped Integer getter and two no-argument actions.
 */
package com.google.android.libraries.navigation.internal.dq;

import com.google.android.libraries.navigation.internal.yv.af;

public interface g {
    af<Integer> a();

    void b();

    void c();
}
