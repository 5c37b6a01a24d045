/*
 * Declares a single method that maps one gr.f value to another.
 */
package com.google.android.libraries.navigation.internal.dq;

public interface j {
    com.google.android.libraries.navigation.internal.gr.f a(com.google.android.libraries.navigation.internal.gr.f value);
}
