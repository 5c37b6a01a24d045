/*
 * Declares two no-argument methods that return nothing.
 */
package com.google.android.libraries.navigation.internal.dq;

public interface k {
    void a();

    void b();
}
