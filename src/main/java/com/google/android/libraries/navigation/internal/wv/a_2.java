/*
 * Declares an interface of two methods that take no arguments and return nothing.
 */
package com.google.android.libraries.navigation.internal.wv;

public interface a_2 {
    void a();

    void b();
}
