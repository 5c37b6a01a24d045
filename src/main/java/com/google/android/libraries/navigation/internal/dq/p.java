/*
 * Declares one getter returning a gr.f value.
 */
package com.google.android.libraries.navigation.internal.dq;

public interface p {
    com.google.android.libraries.navigation.internal.gr.f a();
}
